/*
 * Flat row joining payment, member and chit-group details, with amounts and status kept as
 * strings. Lombok supplies accessors, equality and constructors.
 */
package com.main.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentTabsDto {

	/**
	 * The all-args constructor takes its parameters in field declaration order, so reordering
	 * these fields changes its signature.
	 */
	private Long paymentid;
	
	private Long chitid;

	private Long chitgroupid;

	private Long memberid;

	private String membername;
	
	private String chitname;
	
	private Long chitgroupmembersid;
	
	private String chitvalue;
	
	private String monthpased;
	
	private String monthsubscriptionamount;
	
	private String monthamountpayed;
	
	private String payed;
	
	private String monthpendingamount;
	
	private String paymentstatus;
	
	private String modeofpayment;
	
	private String description;
}
