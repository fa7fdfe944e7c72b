/*
 * Maps one row of the members table to a JPA entity, with Lombok generating accessors,
 * equals/hashCode, a builder and both constructors; Hibernate stamps the creation and modification
 * times.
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
 * JPA needs the no-argument constructor to build instances when loading rows, while the builder
 * relies on the all-arguments constructor.
 */
@Entity
@Table(name = "members")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MemberModel {
    /**
     * The database sequence supplies this key on insert, so new members should leave it null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long memberid;

    /**
     * The linked member and agent are stored as bare ids, not mapped relations, so no join is
     * loaded.
     */
    private Long primarymemberid;

    private Long agentid;

    private Boolean addedbyagent;

    private Boolean agenteligibleforpayment;

    private Boolean agentpaymentdone;

    private String membercode;

    private String name;

    private String secondname;

    private String fatherhusbandname;

    /**
     * Dates of birth and joining are plain strings, with no format checked here.
     */
    private String dateofbirth;

    private String placeofbirth;

    private String mobilenumber;

    private String email;

    private String whatsappnumber;

    private String monthlyincomeorsalary;

    private String address;

    private String pincode;

    private String occupation;

    private String registrationtype;

    private String addressofregisteredoffice;

    private String parentsdirectorname;

    private String parentsdirectoraddress;

    private String joiningdate;

    private Boolean existingsubscriber;

    private String pannumber;

    private String aadharnumber;

    /**
     * Hibernate sets this on every update and sets createDate below once, on insert.
     */
    @UpdateTimestamp
    @Column(name = "lastmodifieddate")
    private Date lastModifiedDate;

    @Column(name = "createdate")
    @CreationTimestamp
    private Date createDate;
}
