/*
 * JPA entity for the "grouppaymentrecordmodel" table, where each row links a chit id, chit group
 * id and divident id. The month, pay and bid amount values are held as plain strings. Lombok
 * generates accessors, both constructors and a builder.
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
@Table(name = "grouppaymentrecordmodel")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GroupPaymentRecordModel {
	/**
	 * Left null on new objects; the provider fills it from a sequence on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long grouppaymentrecordid;
	private Long  chitid;
	private Long   chitgroupid;
	private Long	   dividentid;
	private String	   dividentmonth;
	private String	   monthelypay;
	private String	   monthyear;
	private String		bidamount;
	
	
	/**
	 * Hibernate refreshes this on every update; createdate keeps its insert time.
	 */
	@UpdateTimestamp
	@Column(name = "lastmodifieddate")
	private Date lastModifiedDate;
	@Column(name = "createdate")
	@CreationTimestamp
	private Date createDate;

}
