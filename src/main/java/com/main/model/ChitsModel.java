/*
 * Persistent record of one chit scheme in the chits table; Lombok generates accessors,
 * equals/hashCode, both constructors and a builder, while Hibernate fills the two timestamps.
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
@Table(name = "chits")
public class ChitsModel {

	/**
	 * Left null on new objects; the JPA provider assigns it from a database sequence on persist.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long chitid;
    private String title;
    /**
     * Values and counts are kept as text, so nothing here checks or computes them numerically.
     */
    private String chitvalue;
    private String totalmonths;
    private String numberofmembers;
    private String monthlysubscription;
    private String weeklysubscription;
    private String dailysubscription;
	
	@Column(name = "lastmodifieddate")
    @UpdateTimestamp
    private Date lastModifiedDate;
    
    @Column(name = "createdate")
    @CreationTimestamp
    private Date createDate;
}
