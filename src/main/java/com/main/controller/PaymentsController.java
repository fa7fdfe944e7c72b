/*
 * Exposes payment operations as POST endpoints under /api/v1/payment and hands every request to
 * the PaymentServices bean, returning whatever it produces. Most endpoints read a PaymentDto body.
 * Where several lookups exist, the endpoint picks the service method by which fields of that body
 * are non-null, testing combinations in a fixed order so the most specific filter wins. Each
 * endpoint declares a required Authorization header, so Spring rejects a request lacking it before
 * the method body runs. Exceptions from the service propagate out of the handlers unchanged.
 */
package com.main.controller;

import com.main.Service.PaymentServices;
import com.main.dto.PaymentDto;
import com.main.dto.PaymentTabsDto;
import com.main.dto.ResponseDto;
import com.main.response.MemberPaymentDetails;
import com.main.response.PaymentHeaderResponse;
import com.main.response.PaymentMonthYear;
import com.main.response.RepaymentResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/payment")
public class PaymentsController {

	/**
	 * The single injected service that every handler delegates to; the controller holds no other
	 * state.
	 */
	@Autowired
	PaymentServices paymentServices;
	
	@PostMapping("/add")
	public ResponseDto add(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.AddPayment1(paymentDto);
	}
	
	@PostMapping("/get")
	public List<PaymentDto> getAll(@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.getAll();
	}
	
	@PostMapping("/getbymonth")
	public List<PaymentTabsDto> getbymonth(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
        // Checked from most to least specific. Month, year and group all set uses the combined
        // query. A group id with either date part missing uses the group query. Month and year
        // without a group uses the month query, and anything else falls through to getByMonthAll.
        // For example, month set, year null and group 7 takes the second branch, while month set
        // with no year and no group reaches the last line.
        if (paymentDto.getMonth() != null && paymentDto.getYear() != null && paymentDto.getChitgroupid() != null) {
            return paymentServices.getByMonthAndChitgroupid(paymentDto);
        } else if (paymentDto.getChitgroupid() != null) {
            return paymentServices.getByMonthByChitGroupId(paymentDto);
        } else if (paymentDto.getMonth() != null && paymentDto.getYear() != null) {
            return paymentServices.getByMonth(paymentDto);
        }
        return paymentServices.getByMonthAll(paymentDto);
	}
	
	@PostMapping("/getbyid")
	public PaymentDto getById(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.getById(paymentDto.getPaymentid());
	}
	
	@PostMapping("/getbychitgroupmemberid")
	public List<PaymentDto> getbychitgroupmemberid(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.getbychitgroupmemberid(paymentDto.getChitgroupmembersid());
	}
	
	@PostMapping("/getmonthforpayment")
	public List<PaymentMonthYear> getmonthforpayment(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		// A member id takes precedence; otherwise the group id is passed on as is, even when it is
		// null.
		if(paymentDto.getChitgroupmembersid() != null) {
			return paymentServices.getmonthforpayment(paymentDto.getChitgroupmembersid());
		}
		return paymentServices.getmonthforpaymentbygroupid(paymentDto.getChitgroupid());
	}
	
	@PostMapping("/getmemberpaymentdetails")
	public MemberPaymentDetails getmemberpaymentdetails(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		// Only the month decides the branch; the member id is forwarded in both cases.
		if(paymentDto.getMonth() == null) {
			return paymentServices.getmemberpaymentdetails(paymentDto.getChitgroupmembersid());
		}
		return paymentServices.getmemberpaymentdetailswithmonth(paymentDto.getChitgroupmembersid(), paymentDto.getMonth());
	}
	
	@PostMapping("/getpaymentheaderdetails")
	public PaymentHeaderResponse getpaymentheaderdetails(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
        // Branches are tried in order. A body with month, group and member id set takes the first
        // branch and ignores the member id. One with member and group ids but no month takes the
        // member-only branch, because it is tested before the group-only one. With none of the
        // three fields set, the unfiltered call runs.
        if (paymentDto.getMonth() != null && paymentDto.getChitgroupid() != null) {
            return paymentServices.getpaymentheaderdetailsByMonthAndChitGroupId(paymentDto);
        } else if (paymentDto.getChitgroupmembersid() != null && paymentDto.getMonth() != null) {
            return paymentServices.getpaymentheaderdetailsByMonthAndChitgroupmembersid(paymentDto);
        } else if (paymentDto.getChitgroupmembersid() != null) {
            return paymentServices.getpaymentheaderdetailsByChitgroupmembersid(paymentDto);
        } else if (paymentDto.getChitgroupid() != null) {
            return paymentServices.getpaymentheaderdetailsByChitGroupId(paymentDto);
        } else if (paymentDto.getMonth() != null) {
            return paymentServices.getpaymentheaderdetailsByMonth(paymentDto);
        }
        return paymentServices.getpaymentheaderdetails(paymentDto);
	}
	
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.edit(paymentDto);
	}
	
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody PaymentDto paymentDto, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.delete(paymentDto);
	}
	
	@PostMapping("/getrepayment")
	public List<RepaymentResponse> getrepayment(@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.getrepayment();
	}
	
	@PostMapping("/repay")
	public ResponseDto repay(@RequestBody RepaymentResponse repaymentResponse, @RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return paymentServices.repay(repaymentResponse);
	}
	
}
