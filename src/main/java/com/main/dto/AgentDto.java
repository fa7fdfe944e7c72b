/*
 * Flat copy of an agent for API answers, with the same six fields as AgentModel.
 */
package com.main.dto;

import com.main.model.AgentModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentDto {

	private Long agentid;
	private String firstname;
	private String lastname;
	private String email;
	private String incentive;
	private String mobile;

	/**
	 * Copies each field of the entity one to one; a null model throws NullPointerException.
	 */
	public AgentDto(AgentModel model) {
		this.agentid = model.getAgentid();
		this.firstname = model.getFirstname();
		this.lastname = model.getLastname();
		this.email = model.getEmail();
		this.incentive = model.getIncentive();
		this.mobile = model.getMobile();
	}
}
