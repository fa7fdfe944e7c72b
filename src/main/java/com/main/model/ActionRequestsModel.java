/*
 * A JPA entity stored in the actionrequests table. It keeps member, chit and chit-group ids with
 * their display names, a request's status and flags, a block of free-text fields, and two audit
 * timestamps that Hibernate fills in.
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

/**
 * JPA needs the no-args constructor, and the builder needs the all-args one. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Builder
@Table(name = "actionrequests")
public class ActionRequestsModel {
	/**
	 * Leave this null on new rows so that the provider takes the key from a database sequence on
	 * persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long actionrequestid;
	private Long memberid;
	private String membername;
	private Long chitid;
	private String chit;
	private Long chitgroupid;
	private String chitgroupno;
	private Long chitgroupmembersid;
	/**
	 * These flags are wrapper Booleans, so null means unset.
	 */
	private Boolean actionrequest;
	private String actionrequeststatus;
	/**
	 * Dates stay as plain strings, with no format enforced.
	 */
	private String actionrequestdate;
	private String actionrequestformonth;
	private Boolean actionrequestcomplete;
	private Boolean actionrequestproceeded;
	
	private String branch;
	private String month;
	private String date;
	private String serialno;
	private String groupname;
	private String tktno;
	private String prizedauctionno;
	private String bidamount;
	private String chitpayment;
	private String payeename;
	private String coobligantsname;
	private String address;
	private String gst;
	private String doc;
	private String totalinwords;
	private String paiedbychequeno;
	private String bank;
	private String bankdate;
	private String total;
	private String preparedby;
	private String dispachedon;
	private String receivedcentraloffice;
	private String bondno;
	private String docno;
	private String passedforpayment;
	private String authorisedby;
	private String ledgerclerk;
	private String accountant;
	private String cashier;
	private String arrearsection;
	private String roam;
	private String received;
	
	/**
	 * Hibernate resets this on each update.
	 */
	@UpdateTimestamp
	@Column(name = "lastmodifieddate")
	private Date lastModifiedDate;
	/**
	 * This is set once on insert.
	 */
	@Column(name = "createdate")
	@CreationTimestamp
	private Date createDate;
}
