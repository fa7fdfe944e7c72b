/*
 * Routes chit-group requests under /api/v1/chitgroup to ChitGroupServices. Create and update pass
 * the whole DTO, while the lookups and delete pass a single id pulled from it. Add is the only
 * handler with logic of its own: a guard against a null body.
 */
package com.main.controller;

import com.main.Service.ChitGroupServices;
import com.main.dto.ChitGroupDto;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/chitgroup")

public class ChitGroupController {

	@Autowired
	ChitGroupServices chitGroupServices;

	@PostMapping("/add")
	public ResponseDto add(@RequestBody ChitGroupDto chitGroupDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		// When the body binds to null, an error ResponseDto is built from three fixed strings and
		// returned at once, so the service is never called.
		if(chitGroupDto == null) {
			ResponseDto response = new ResponseDto("Error", "Chit Group Added Failed", "Test");
			return response;
		}
		return chitGroupServices.add(chitGroupDto);
	}
	@PostMapping("/get")
	public List<ChitGroupDto> getAll(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupServices.getAll();
	}
	/**
	 * Looks up by chit group id yet returns a list, so callers always receive a collection even
	 * though they send one id.
	 */
	@PostMapping("/getbyid")
	public List<ChitGroupDto> getById(@RequestBody ChitGroupDto chitGroupDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupServices.getById(chitGroupDto.getChitgroupid());
	}
	/**
	 * Passes the chit id, not the chit group id, to the service and returns a single ChitGroupDto.
	 */
	@PostMapping("/getgroupnumber")
	public ChitGroupDto getgroupnumber(@RequestBody ChitGroupDto chitGroupDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupServices.getgroupnumber(chitGroupDto.getChitid());
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody ChitGroupDto chitGroupDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupServices.edit(chitGroupDto);
	}

	/**
	 * Only the chit group id is forwarded for deletion.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody ChitGroupDto chitGroupDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupServices.delete(chitGroupDto.getChitgroupid());
	}

}
