/*
 * Serves chit-group membership under /api/v1/chitgroupmembers, forwarding each POST to
 * ChitGroupMembersService and returning its result unchanged. Handlers differ in what they pass
 * on. Some hand over the whole ChitGroupMembersDto, others only the member-row id or the chit
 * group id taken from it, and /requestauction and /proceedauctionrequest accept their own body
 * types. Two endpoints return the service's ResponseEntity directly, leaving status and body to
 * the service. Each route requires the Authorization header but does not read it.
 */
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
	
	/**
	 * Shared by every handler and set by Spring field injection.
	 */
	@Autowired
	ChitGroupMembersService chitGroupMembersService;
	
	@PostMapping("/add")
	public ResponseDto add(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.add(chitGroupMembersDto);
	}
	@PostMapping("/replace")
	public ResponseDto replace(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.replace(chitGroupMembersDto);
	}
	@PostMapping("/get")
	public List<ChitGroupMembersDto> get(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.get();
	}
	/**
	 * Passes the member-row id and returns a single DTO, unlike /getbygroupid, which passes the
	 * group id and returns a list.
	 */
	@PostMapping("/getbyid")
	public ChitGroupMembersDto getById(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getById(chitGroupMembersDto.getChitgroupmembersid());
	}
	/**
	 * Keyed on the chit group id rather than the member-row id, although it returns a single
	 * ChitGroupMembersDto.
	 */
	@PostMapping("/getdates")
	public ChitGroupMembersDto getDates(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getDates(chitGroupMembersDto.getChitgroupid());
	}
	@PostMapping("/getbygroupid")
	public List<ChitGroupMembersDto> getBygroupId(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getBygroupId(chitGroupMembersDto.getChitgroupid());
	}
	/**
	 * Accepts an AuctionRequest body instead of a member DTO; the path says auction while the Java
	 * method is named requestAction.
	 */
	@PostMapping("/requestauction")
	public ResponseDto requestAction(@RequestBody AuctionRequest auctionRequest,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.requestAction(auctionRequest);
	}
	/**
	 * Takes an ActionRequestsDto, the same body type used by the /api/v1/auction routes.
	 */
	@PostMapping("/proceedauctionrequest")
	public ResponseDto proceedauctionrequest(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return chitGroupMembersService.proceedauctionrequest(actionRequestsDto);
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.edit(chitGroupMembersDto);
	}
	@PostMapping("/deactivate")
	public ResponseDto deactivate(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.deactivate(chitGroupMembersDto);
	}
	/**
	 * Returns a bare Boolean, so the response body is a JSON true or false rather than a
	 * ResponseDto.
	 */
	@PostMapping("/checkdeactivate")
	public Boolean checkdeactivate(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.checkdeactivate(chitGroupMembersDto);
	}
	@PostMapping("/getdeactivate")
	public List<ChitGroupMembersDto> getdeactivate(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getdeactivate(chitGroupMembersDto);
	}
	/**
	 * Declares no checked exceptions, unlike most handlers here, so the service call can only fail
	 * with unchecked exceptions.
	 */
	@PostMapping("/generateledgerextract")
	public ResponseEntity<byte[]> generateledgerextract(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader){
		return chitGroupMembersService.generateledgerextract(chitGroupMembersDto);
	}
	/**
	 * The wildcard ResponseEntity leaves the type of the response body entirely to the service.
	 */
	@PostMapping("/generatepaymentvoucher")
	public ResponseEntity<?> generatepaymentvoucher(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader){
		return chitGroupMembersService.generatepaymentvoucher(chitGroupMembersDto);
	}
	/**
	 * Only the member-row id reaches the service, and the result comes back as PaymentMonthYear
	 * entries.
	 */
	@PostMapping("/getmonthforpaymentvoucher")
	public List<PaymentMonthYear> getmonthforpaymentvoucher(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.getmonthforpaymentvoucher(chitGroupMembersDto.getChitgroupmembersid());
	}
	/**
	 * Deletion uses only the member-row id from the body.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody ChitGroupMembersDto chitGroupMembersDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return chitGroupMembersService.delete(chitGroupMembersDto.getChitgroupmembersid());
	}
}
