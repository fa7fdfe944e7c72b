/*
 * Persistent record of one month's figures for a chit in the divident table, with Lombok-generated
 * accessors, constructors and builder and Hibernate-managed timestamps.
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

@Data @AllArgsConstructor @NoArgsConstructor @Builder
@Entity
@Table(name = "divident")
public class DividentModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long dividentid;
	/**
	 * Plain column holding a chit's id rather than a mapped association, so JPA neither loads nor
	 * checks the linked chit.
	 */
	private Long chitid;
	private String month;
	private String monthlysubscription;
	private String weeklysubscription;
	private String daileylysubscription;
	private String bidamount;
	private String divident;
	
	@Column(name = "lastmodifieddate")
    @UpdateTimestamp
    private Date lastModifiedDate;
    
    @Column(name = "createdate")
    @CreationTimestamp
    private Date createDate;
}
