/*
 * Exposes dividend rows under /api/v1/divident. Each POST forwards to DividentServices and returns
 * its reply as is. The Authorization header is required on every route but unused here.
 */
package com.main.controller;

import com.main.Service.DividentServices;
import com.main.dto.DividentDto;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/divident")

public class DividentController {

	@Autowired
	DividentServices dividentServices;

	@PostMapping("/add")
	public ResponseDto add(@RequestBody DividentDto dividentDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return dividentServices.add(dividentDto);
	}
	@PostMapping("/get")
	public List<DividentDto> getAll(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return dividentServices.getAll();
	}
	/**
	 * The lookup uses the chit id from the body, not the dividend id, and returns a list.
	 */
	@PostMapping("/getbyid")
	public List<DividentDto> getById(@RequestBody DividentDto dividentDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return dividentServices.getById(dividentDto.getChitid());
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody DividentDto dividentDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return dividentServices.edit(dividentDto);
	}

	/**
	 * Delete is keyed on the dividend id, so /getbyid and /delete read different id fields of the
	 * same DTO.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody DividentDto dividentDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return dividentServices.delete(dividentDto.getDividentid());
	}

}
