/*
 * JPA entity for the repayment table. Each row records one repayment with member contact details
 * and the balance before and after it. Lombok generates accessors, a builder and constructors.
 */
package com.main.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name="repayment")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepaymentModel {

	@Id
	@GeneratedValue(strategy= GenerationType.SEQUENCE)
    private Long repaymentid;
	
	/**
	 * A plain Long column, not a mapped relation, so no join is loaded.
	 */
	private Long primarymemberid;
	
	private String membername;
	
	private String address;
	
	private String mobilenumber;
	
	private String email;
	
	private String membercode;

	/**
	 * The amount and both balances are strings and need parsing for arithmetic.
	 */
	private String repayedamount;

	private String beforebalance;
	
	private String afterbalance;
	
	
	
}
