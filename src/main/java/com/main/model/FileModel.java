/*
 * JPA entity for the "file" table, where each row holds a file string tied to a member id, plus
 * boolean flags aadhar and pancard. Lombok supplies accessors, constructors and a builder.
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
@Table(name = "file")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FileModel {
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long fileid;
	private Long memberidforfile;
	private String file;
	private boolean aadhar;
	private boolean pancard;
	/**
	 * Hibernate sets this at insert and refreshes it on each update, while createdate is set only
	 * once at insert.
	 */
	@UpdateTimestamp
	@Column(name = "lastmodifieddate")
	private Date lastModifiedDate;
	@Column(name = "createdate")
	@CreationTimestamp
	private Date createDate;
}
