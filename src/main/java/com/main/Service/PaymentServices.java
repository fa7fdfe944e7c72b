/*
 * Declares the payment operations the rest of the program calls: adding, reading, editing and
 * deleting payments, listing the months open for payment, and building per-month tab lists and
 * header summaries filtered by month, chit group or chit group member. Every method is declared to
 * throw Exception, so callers must handle or pass on a checked exception. Most queries take a
 * whole PaymentDto that carries the filter values instead of separate parameters.
 */
package com.main.Service;

import com.main.dto.PaymentDto;
import com.main.dto.PaymentTabsDto;
import com.main.dto.ResponseDto;
import com.main.response.MemberPaymentDetails;
import com.main.response.PaymentHeaderResponse;
import com.main.response.PaymentMonthYear;
import com.main.response.RepaymentResponse;

import java.util.List;

public interface PaymentServices {

	public ResponseDto AddPayment(PaymentDto paymentdto) throws Exception;
	public List<PaymentDto> getAll() throws Exception;
	public PaymentDto getById(Long paymentid) throws Exception;
	public ResponseDto edit(PaymentDto paymentdto) throws Exception;
	public ResponseDto delete(PaymentDto paymentdto) throws Exception;
	public List<PaymentDto> getbychitgroupmemberid(Long id) throws Exception;
	public List<PaymentMonthYear> getmonthforpayment(Long chitgroupmembersid) throws Exception;
	public MemberPaymentDetails getmemberpaymentdetails(Long chitgroupmemberid) throws Exception;
	public List<PaymentMonthYear> getmonthforpaymentbygroupid(Long id) throws Exception;
	public List<PaymentMonthYear> getmonthforpaymentsave(Long id) throws Exception;
	/**
	 * The month is passed as a String, unlike the Long ids taken by the other lookups.
	 */
	public MemberPaymentDetails getmemberpaymentdetailswithmonth(Long chitgroupmemberid, String month) throws Exception;
	public List<PaymentTabsDto> getByMonth(PaymentDto paymentdto) throws Exception;
	public List<PaymentTabsDto> getByMonthAll(PaymentDto paymentdto) throws Exception;
	/**
	 * The four header variants differ only in the filters taken from the DTO: none, month, chit
	 * group, or month and chit group.
	 */
	public PaymentHeaderResponse getpaymentheaderdetails(PaymentDto paymentdto) throws Exception;
	public PaymentHeaderResponse getpaymentheaderdetailsByMonth(PaymentDto paymentdto) throws Exception;
	public PaymentHeaderResponse getpaymentheaderdetailsByChitGroupId(PaymentDto paymentdto) throws Exception;
	public PaymentHeaderResponse getpaymentheaderdetailsByMonthAndChitGroupId(PaymentDto paymentdto) throws Exception;
	public List<PaymentTabsDto> getByMonthAndChitgroupid(PaymentDto paymentDto) throws Exception;
	public List<PaymentTabsDto> getByMonthByChitGroupId(PaymentDto paymentDto) throws Exception;
	public PaymentHeaderResponse getpaymentheaderdetailsByChitgroupmembersid(PaymentDto paymentdto) throws Exception;
	public PaymentHeaderResponse getpaymentheaderdetailsByMonthAndChitgroupmembersid(PaymentDto paymentdto) throws Exception;
	public ResponseDto AddPayment1(PaymentDto paymentdto) throws Exception;
	public List<RepaymentResponse> getrepayment() throws Exception;
	/**
	 * Accepts the same RepaymentResponse type that getrepayment returns, so a listed item can be
	 * passed back directly.
	 */
	public ResponseDto repay(RepaymentResponse paymentdto) throws Exception;
}
