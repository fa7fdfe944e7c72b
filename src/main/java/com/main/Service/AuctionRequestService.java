/*
 * Declares the auction request operations: creating, editing and deleting requests; listing all of
 * them or only those that are pending, accepted or denied; fetching by a DTO's criteria; listing
 * payment months; and producing a ledger extract and a payment voucher.
 */
package com.main.Service;

import com.main.dto.ActionRequestsDto;
import com.main.dto.ResponseDto;
import com.main.response.PaymentMonthYear;

import java.util.List;

import org.springframework.http.ResponseEntity;

public interface AuctionRequestService {
	
	public ResponseDto add(ActionRequestsDto actionRequestsDto) throws Exception;
	public List<ActionRequestsDto> getAll() throws Exception;
	public List<ActionRequestsDto> getPendingRequest() throws Exception;	
	public ResponseDto edit(ActionRequestsDto actionRequestsDto) throws Exception;
	public ResponseDto delete(Long id) throws Exception;
	public List<ActionRequestsDto> getById(ActionRequestsDto actionRequestsDto) throws Exception;
	public List<ActionRequestsDto> getAcceptedRequest() throws Exception;	
	public List<PaymentMonthYear> getMonthForAction(ActionRequestsDto actionRequestsDto) throws Exception;
	public List<ActionRequestsDto> getDeniedRequest() throws Exception;
	/**
	 * Returns the extract as raw bytes inside an HTTP response, so the implementation sets the
	 * status and headers.
	 */
	public ResponseEntity<byte[]> generateledgerextract(ActionRequestsDto actionRequestsDto) throws Exception;
	public ResponseDto proceedpaymentvoucher(ActionRequestsDto actionRequestsDto) throws Exception;

}
