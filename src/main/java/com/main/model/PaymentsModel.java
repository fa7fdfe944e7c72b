/*
 * Stores one payment row in the "payment" table, linking it by id to a chit group, a member, a
 * dividend and a group membership. Lombok generates the accessors, builder and constructors, while
 * Hibernate fills both timestamps on save.
 */
package com.main.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

/**
 * Equality and hash code cover every field, id and timestamps included, so both change once the
 * row is saved.
 */
@Entity
@Setter
@Getter
@ToString
@Builder
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "payment")
public class PaymentsModel {

	/**
	 * Assigned from a database sequence when the entity is persisted, and null before.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long paymentid;

	private Long chitgroupid;

	private Long memberid;

	private Long dividentid;

	private Long chitgroupmembersid;

	private String month;

	private String year;

	private String modeofpayment;

	private String description;

	/**
	 * Amounts are kept as text, so arithmetic on them needs parsing first.
	 */
	private String amountpayed;

	private String amountpayedbymember;

	private String paymentdate;

	private String excessused;

	private String excessbalance;

	/**
	 * Hibernate refreshes this value on every update.
	 */
	@UpdateTimestamp
	@Column(name = "lastmodifieddate")
	private Date lastModifiedDate;

	/**
	 * Set once, at insert.
	 */
	@Column(name = "createdate")
	@CreationTimestamp
	private Date createDate;

}
