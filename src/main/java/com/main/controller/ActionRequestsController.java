/*
 * Exposes auction-request operations under /api/v1/auction. Every endpoint is a POST that hands
 * its JSON body, or nothing, to the injected AuctionRequestService and returns that service's
 * result unchanged. Most handlers bind the Authorization header without reading it, and Spring
 * rejects a request missing a required header before the handler runs. No state is kept between
 * calls beyond the injected service.
 */
package com.main.controller;

import com.main.Service.AuctionRequestService;
import com.main.dto.ActionRequestsDto;
import com.main.dto.ResponseDto;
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
@RequestMapping("/api/v1/auction")

public class ActionRequestsController {
	
	/**
	 * Set by Spring field injection; every handler delegates to it, so no endpoint works without
	 * it.
	 */
	@Autowired
	AuctionRequestService auctionRequestService;
	
	@PostMapping("/add")
	public ResponseDto add(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return auctionRequestService.add(actionRequestsDto);
	}
	@PostMapping("/get")
	public List<ActionRequestsDto> getAll(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getAll();
	}
	/**
	 * Passes the whole DTO and gets back a list of PaymentMonthYear entries rather than request
	 * DTOs.
	 */
	@PostMapping("/getmonth")
	public List<PaymentMonthYear> getMonthForAction(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getMonthForAction(actionRequestsDto);
	}
	@PostMapping("/getbyid")
	public List<ActionRequestsDto> getById(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getById(actionRequestsDto);
	}
	@PostMapping("/getpendingrequest")
	public List<ActionRequestsDto> getPendingRequest(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getPendingRequest();
	}
	@PostMapping("/getacceptedrequest")
	public List<ActionRequestsDto> getAcceptedRequest(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getAcceptedRequest();
	}
	@PostMapping("/getdeniedrequest")
	public List<ActionRequestsDto> getDeniedRequest(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getDeniedRequest();
	}
	/**
	 * Returns the same accepted-request list as /getacceptedrequest, because both call
	 * getAcceptedRequest on the service.
	 */
	@PostMapping("/getpaymentvoucher")
	public List<ActionRequestsDto> getPaymentVoucher(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.getAcceptedRequest();
	}
	/**
	 * The service's ResponseEntity is returned as is, so the status, headers and byte body of the
	 * extract are all set by the service.
	 */
	@PostMapping("/generateledgerextract")
	public ResponseEntity<byte[]> generateledgerextract(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.generateledgerextract(actionRequestsDto);
	}
	/**
	 * This handler and /proceedpaymentvoucher bind no Authorization header, so a request to them
	 * needs only the JSON body.
	 */
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody ActionRequestsDto actionRequestsDto)throws Exception{
		return auctionRequestService.edit(actionRequestsDto);
	}
	@PostMapping("/proceedpaymentvoucher")
	public ResponseDto proceedpaymentvoucher(@RequestBody ActionRequestsDto actionRequestsDto)throws Exception{
		return auctionRequestService.proceedpaymentvoucher(actionRequestsDto);
	}
	/**
	 * Only the action request id from the body reaches the service; any other fields in the body
	 * are ignored.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody ActionRequestsDto actionRequestsDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return auctionRequestService.delete(actionRequestsDto.getActionrequestid());
	}

}
