/*
 * Declares the operations on members of a group: adding, editing, deleting and listing members,
 * listing them by group, and deactivating, checking and replacing members. It also covers raising
 * and proceeding auction requests, and producing ledger extracts and payment vouchers along with
 * the months they cover.
 */
package com.main.Service;

import com.main.dto.ActionRequestsDto;
import com.main.dto.ChitGroupMembersDto;
import com.main.dto.ResponseDto;
import com.main.request.AuctionRequest;
import com.main.response.PaymentMonthYear;

import java.util.List;

import org.springframework.http.ResponseEntity;

public interface ChitGroupMembersService {
	
	public ResponseDto add(ChitGroupMembersDto chitGroupMembersDto) throws Exception;
	public List<ChitGroupMembersDto> get();
	public ChitGroupMembersDto getById(Long id);
	public ResponseDto edit(ChitGroupMembersDto chitGroupMembersDto) throws Exception;
	public ResponseDto delete(Long id) throws Exception;
	public List<ChitGroupMembersDto> getBygroupId(Long groupId);
	/**
	 * Takes an AuctionRequest and returns a ResponseDto, whereas proceedauctionrequest works from
	 * an ActionRequestsDto.
	 */
	public ResponseDto requestAction(AuctionRequest auctionRequest) throws Exception;
	public ResponseDto deactivate(ChitGroupMembersDto chitGroupMembersDto) throws Exception;	
	public List<ChitGroupMembersDto> getdeactivate(ChitGroupMembersDto chitGroupMembersDto) throws Exception;
	public ResponseDto replace(ChitGroupMembersDto chitGroupMembersDto) throws Exception;
	public Boolean checkdeactivate(ChitGroupMembersDto chitGroupMembersDto) throws Exception;	
	public ChitGroupMembersDto getDates(Long id) throws Exception;
	public ResponseEntity<byte[]> generateledgerextract(ChitGroupMembersDto chitGroupMembersDto);
	/**
	 * The wildcard response type lets an implementation return a body other than bytes, unlike
	 * generateledgerextract.
	 */
	public ResponseEntity<?> generatepaymentvoucher(ChitGroupMembersDto chitGroupMembersDto);
	public ResponseDto proceedauctionrequest(ActionRequestsDto actionRequestsDto) throws Exception;
	public List<PaymentMonthYear> getmonthforpaymentvoucher(Long id) throws Exception;

}
