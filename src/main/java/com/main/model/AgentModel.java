/*
 * JPA entity for the agent table: one row per agent, with a sequence-generated id and the contact
 * and incentive details as plain strings.
 */
package com.main.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "agent")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long agentid;
	private String firstname;
	private String lastname;
	private String email;
	/**
	 * The incentive is held as text, not as a number.
	 */
	private String incentive;
	private String mobile;
}
