/*
 * Holds a chit's details as strings, built either field by field through the Lombok constructors
 * or by copying from a ChitsModel.
 */
package com.main.dto;

import com.main.model.ChitsModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChitsDto {
	
	private Long chitid;
	private String title;
	private String chitvalue;
	private String totalmonths;
	private String numberofmembers;
	private String monthlysubscription;
	private String weeklysubscription;
	private String dailysubscription;
	/**
	 * The model constructor never fills this, so it stays null until set.
	 */
	private String month;
	
	/**
	 * Copies every field from the model except month. A null model throws NullPointerException on
	 * the first getter call.
	 */
	public ChitsDto(ChitsModel model) {
		this.chitid = model.getChitid();
		this.title = model.getTitle();
		this.chitvalue = model.getChitvalue();
		this.monthlysubscription = model.getMonthlysubscription();
		this.totalmonths = model.getTotalmonths();
		this.numberofmembers = model.getNumberofmembers();
		this.weeklysubscription = model.getWeeklysubscription();
		this.dailysubscription = model.getDailysubscription();
	}

}
