/*
 * Holds one payment's ids, period, mode, amount and date. Lombok generates accessors, equals,
 * hashCode, toString and a constructor taking every field in declaration order, and a further
 * constructor builds it from a PaymentsModel.
 */
package com.main.dto;

import com.main.model.PaymentsModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentDto {

	private Long paymentid;
	private Long chitgroupid;
	private Long memberid;
	private Long dividentid;
	private Long chitgroupmembersid;
	private String month;
	private String year;
	private String modeofpayment;
	private String description;
	private String amountpayed;
	private String paymentdate;
	private String currentmonth;
	
	private Boolean useexcess;
	private String excessused;
	
	/**
	 * Copies eleven of the fourteen fields from the model. currentmonth, useexcess and excessused
	 * stay null and can only be set through setters or the all-args constructor.
	 */
	public PaymentDto(PaymentsModel paymentsModel){
		this.paymentid = paymentsModel.getPaymentid();
		this.chitgroupid = paymentsModel.getChitgroupid();
		this.memberid = paymentsModel.getMemberid();
		this.dividentid = paymentsModel.getDividentid();
		this.chitgroupmembersid = paymentsModel.getChitgroupmembersid();
		this.month = paymentsModel.getMonth();
		this.amountpayed = paymentsModel.getAmountpayed();
		this.paymentdate = paymentsModel.getPaymentdate();
		this.year = paymentsModel.getYear();
		this.modeofpayment = paymentsModel.getModeofpayment();
		this.description = paymentsModel.getDescription();
	}
}
