/*
 * Declares member operations: adding, listing, fetching, editing and deleting members by id,
 * listing members for a group or as ChitGroupMembersDto or PrimaryMemberDto entries, and uploading
 * or deleting files, several returning a ResponseDto status.
 */
package com.main.Service;

import com.main.dto.ChitGroupMembersDto;
import com.main.dto.MemberDto;
import com.main.dto.PrimaryMemberDto;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface MemberService {

	ResponseDto addMember(MemberDto memberdto) throws Exception;

	List<MemberDto> getMember() throws Exception;

	MemberDto getMemberByID(Long memberId);

	ResponseDto editMemberByID(MemberDto memberDto) throws Exception;

	ResponseDto deleteMemberByID(Long memberId) throws Exception;
	
	ResponseDto file(MultipartFile file);

	List<ChitGroupMembersDto> getErMembers();

	List<MemberDto> getMemberforgroup(Long groupId) throws Exception;

	List<PrimaryMemberDto> getprimary();

	ResponseDto filedelete(Long fileId);

}
