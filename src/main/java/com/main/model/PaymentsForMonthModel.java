/*
 * Maps the paymentformonth table as a JPA entity; Lombok generates accessors, equality, a builder
 * and both constructors, and Hibernate fills the two timestamps.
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
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "paymentformonth")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentsForMonthModel {
	/**
	 * Assigned from a database sequence when the entity is persisted, so it stays null until then.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long paymentformonthid;
    private Long chitgroupid;
    private Long memberid;
    private Long dividentid;
    private Long chitgroupmembersid;
    private String month;
    private String year;
    /**
     * Amounts are kept as text, so callers must parse them before doing arithmetic.
     */
    private String collectionamount;
    private String divident;
    
    /**
     * Hibernate refreshes this on every update, while createDate is set once on insert.
     */
    @UpdateTimestamp
	@Column(name = "lastmodifieddate")
	private Date lastModifiedDate;
	@Column(name = "createdate")
	@CreationTimestamp
	private Date createDate;
}
