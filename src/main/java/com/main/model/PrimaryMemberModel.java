/*
 * JPA entity mapped to the primarymember table. Lombok generates accessors, equals/hashCode, a
 * builder and both constructors. Hibernate fills the two date fields itself.
 */
package com.main.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name="primarymember")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PrimaryMemberModel {

	/**
	 * The provider assigns the key from a database sequence on persist, so leave it null when
	 * building a new row.
	 */
	@Id
	@GeneratedValue(strategy= GenerationType.SEQUENCE)
    private Long primarymemberid;
	
	private String membercode;
	
	private Long secondaryprimarymemberid;
	
	private Long primaryid;

	private String primaryname;
	
	private Long secondid;
	
	private String secondname;
	
	/**
	 * The balance is stored as text, so any arithmetic must parse it first.
	 */
	private String balance;
	
	@UpdateTimestamp
	@Column(name="lastmodifieddate")
	private Date lastModifiedDate;
	
	/**
	 * Set once when the row is first inserted; lastModifiedDate is refreshed on every update.
	 */
	@Column(name="createdate")
	@CreationTimestamp
	private Date createDate;
	
	
}
