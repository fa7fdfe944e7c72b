/*
 * Lombok data holder for one member's payment summary, built field by field through the generated
 * builder or setters.
 */
package com.main.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MemberPaymentDetails {
	private String title;
	/**
	 * Amounts and months alike are held as Strings, so any arithmetic on them needs parsing first.
	 */
	private String chitvalue;
	private String startmonth;
	private String endmonth;
	private String excessamount;
	private String totalamountpending;
	private String currentmonthdue;
	private String amountreceived;
	private String amountpending;
	private String currentmonth;
	private String currentmonthpaymentpending;
}
