/*
 * Handles chit records under /api/v1/chits by delegating to ChitsService; each route takes the
 * Authorization header without reading it. Only the member-header route makes a decision of its
 * own, choosing between two service calls depending on whether a month was sent.
 */
package com.main.controller;

import com.main.Service.ChitsService;
import com.main.dto.ChitsDto;
import com.main.dto.MemberHeaderInfo;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/chits")

public class ChitsController {

	@Autowired
	ChitsService chitsService;

	@PostMapping("/add")
	public ResponseDto add(@RequestBody ChitsDto chitsDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitsService.add(chitsDto);
	}
	@PostMapping("/get")
	public List<ChitsDto> getAll(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitsService.getAll();
	}
	/**
	 * Returns one ChitsDto for the chit id in the body.
	 */
	@PostMapping("/getbyid")
	public ChitsDto getById(@RequestBody ChitsDto chitsDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitsService.getById(chitsDto.getChitid());
	}
	
	/**
	 * If month is absent from the body, header info is fetched for the chit alone; otherwise the
	 * month is passed as well. For example, a body with chitid and month set calls
	 * getmemberheaderinfowithMonth, while a body with only chitid calls getmemberheaderinfo.
	 */
	@PostMapping("/getmemberheaderinfo")
	public MemberHeaderInfo getmemberheaderinfo(@RequestBody ChitsDto chitsDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		if(chitsDto.getMonth() == null)
		return chitsService.getmemberheaderinfo(chitsDto.getChitid());
		return chitsService.getmemberheaderinfowithMonth(chitsDto.getChitid(),chitsDto.getMonth());
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody ChitsDto chitsDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitsService.edit(chitsDto);
	}

	/**
	 * Only the chit id is forwarded for deletion.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody ChitsDto chitsDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitsService.delete(chitsDto.getChitid());
	}
	
}
