/*
 * Holds one month's dividend for a chit, with room for subscription amounts, the bid and the
 * chit's own model.
 */
package com.main.dto;

import com.main.model.ChitsModel;
import com.main.model.DividentModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DividentDto {
	
	private Long dividentid;
	private Long chitid;
	private String month;
	private String monthlysubscription;
	private String weeklysubscription;
	private String daileylysubscription;
	private String bidamount;
	private String divident;
	/**
	 * Holds the model itself rather than a ChitsDto.
	 */
	private ChitsModel chitinfo;
	
	/**
	 * Fills only the id, chit id, month and dividend. The subscriptions, bid amount and chitinfo
	 * stay null.
	 */
	public DividentDto(DividentModel model) {
		this.dividentid = model.getDividentid();
		this.chitid = model.getChitid();
		this.month = model.getMonth();
		this.divident = model.getDivident();
	}

}
