/*
 * A plain holder for a member's chit-group header, with Lombok generating its accessors and
 * constructors.
 */
package com.main.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberHeaderInfo {
	
	/**
	 * The all-args constructor takes these fields in declaration order. Dates and amounts are
	 * strings, so callers must parse them.
	 */
	private Long chitgroupid;
	private Long chitid;
	private String groupnumber;
	private String startdate;
	private String enddate;
	private String chitname;
	private String chitvalue;
	private String amountpending;
	private String amountreceived;
	private String previousamountpending;
	private String currentamountpending;
	private String currentmonth;
	

}
