/*
 * Maps member operations under /api/v1/member onto MemberService, including a multipart file
 * upload and deletion of uploaded files by id. Most routes take a JSON MemberDto body or none at
 * all, but /file reads a multipart part and /filedelete reads a request parameter. Every route
 * requires the Authorization header without reading it.
 */
package com.main.controller;

import com.main.Service.MemberService;
import com.main.dto.ChitGroupMembersDto;
import com.main.dto.MemberDto;
import com.main.dto.PrimaryMemberDto;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/v1/member")

public class MemberController {

	@Autowired
	MemberService memberService;

	@PostMapping("/add")
	public ResponseDto add(@RequestBody MemberDto memberDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return memberService.addMember(memberDto);
	}
	
	/**
	 * Expects a multipart request with a part named file; the whole MultipartFile is handed to the
	 * service.
	 */
	@PostMapping("/file")
	public ResponseDto file(@RequestPart("file")MultipartFile file,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return memberService.file(file);
	}
	/**
	 * fileid comes from a query or form parameter rather than a JSON body and is bound as a Long.
	 */
	@PostMapping("/filedelete")
	public ResponseDto filedelete(@RequestParam("fileid") Long file,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return memberService.filedelete(file);
	}
	

	@PostMapping("/get")
	public List<MemberDto> get(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return memberService.getMember();
	}
	
	/**
	 * Uses only the chit group id from the body.
	 */
	@PostMapping("/getforgroup")
	public List<MemberDto> getforgroup(@RequestBody MemberDto memberDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return memberService.getMemberforgroup(memberDto.getChitgroupid());
	}

	
	@PostMapping("/getprimary")
	public List<PrimaryMemberDto> getprimary(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return memberService.getprimary();
	}

	/**
	 * Shares the Java name get with the list handler above; the two are overloads, and requests
	 * reach them through their different mappings.
	 */
	@PostMapping("/getbyid")
	public MemberDto get(@RequestBody MemberDto memberDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return memberService.getMemberByID(memberDto.getMemberid());
	}
	/**
	 * Returns ChitGroupMembersDto rows rather than MemberDto, even though it sits in the member
	 * controller.
	 */
	@PostMapping("/getermembers")
	public List<ChitGroupMembersDto> getErMembers(@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return memberService.getErMembers();
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody MemberDto memberDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return memberService.editMemberByID(memberDto);
	}

	/**
	 * Only the member id from the body is forwarded for deletion.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody MemberDto memberDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return memberService.deleteMemberByID(memberDto.getMemberid());
	}
}
