package com.main.controller;

import com.main.Service.ChitGroupMembersService;
import com.main.dto.ActionRequestsDto;
import com.main.dto.ChitGroupMembersDto;
import com.main.dto.ResponseDto;
import com.main.request.AuctionRequest;
import com.main.response.PaymentMonthYear;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/chitgroupmembers")

public class ChitGroupMembersController {
	
	@Autowired
	ChitGroupMembersService chitGroupMembersService;
	
	@PostMapping("/add")
	public ResponseDto add(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.add(ChitGroupMembersDto);
	}
	@PostMapping("/replace")
	public ResponseDto replace(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.replace(ChitGroupMembersDto);
	}
	@PostMapping("/get")
	public List<ChitGroupMembersDto> get(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.get();
	}
	@PostMapping("/getbyid")
	public ChitGroupMembersDto getById(@RequestBody ChitGroupMembersDto ChitGroupMembersDto1,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getById(ChitGroupMembersDto1.getChitgroupmembersid());
	}
	@PostMapping("/getdates")
	public ChitGroupMembersDto getDates(@RequestBody ChitGroupMembersDto ChitGroupMembersDto1,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getDates(ChitGroupMembersDto1.getChitgroupid());
	}
	@PostMapping("/getbygroupid")
	public List<ChitGroupMembersDto> getBygroupId(@RequestBody ChitGroupMembersDto ChitGroupMembersDto1,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getBygroupId(ChitGroupMembersDto1.getChitgroupid());
	}
	@PostMapping("/requestauction")
	public ResponseDto requestAction(@RequestBody AuctionRequest ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.requestAction(ChitGroupMembersDto);
	}
	@PostMapping("/proceedauctionrequest")
	public ResponseDto requestAction(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.proceedauctionrequest(actionRequestsDto);
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.edit(ChitGroupMembersDto);
	}
	@PostMapping("/deactivate")
	public ResponseDto deactivate(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.deactivate(ChitGroupMembersDto);
	}
	@PostMapping("/checkdeactivate")
	public Boolean checkdeactivate(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.checkdeactivate(ChitGroupMembersDto);
	}
	@PostMapping("/getdeactivate")
	public List<ChitGroupMembersDto> getdeactivate(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getdeactivate(ChitGroupMembersDto);
	}
	@PostMapping("/generateledgerextract")
	public ResponseEntity<byte[]> generateledgerextract(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader){
		return chitGroupMembersService.generateledgerextract(ChitGroupMembersDto);
	}
	@PostMapping("/generatepaymentvoucher")
	public ResponseEntity<?> generatepaymentvoucher(@RequestBody ChitGroupMembersDto ChitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader){
		return chitGroupMembersService.generatepaymentvoucher(ChitGroupMembersDto);
	}
	@PostMapping("/getmonthforpaymentvoucher")
	public List<PaymentMonthYear> getmonthforpaymentvoucher(@RequestBody ChitGroupMembersDto ChitGroupMembersDto1,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getmonthforpaymentvoucher(ChitGroupMembersDto1.getChitgroupmembersid());
	}
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody ChitGroupMembersDto ChitGroupMembersDto1,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.delete(ChitGroupMembersDto1.getChitgroupmembersid());
	}
}
