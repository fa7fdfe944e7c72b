/*
 * Carries one chit group membership record between layers as a plain data holder. Lombok generates
 * its accessors and its no-argument and all-argument constructors. A hand-written constructor
 * fills it from a ChitGroupMembersModel, but only part of the fields come from there. The rest,
 * such as member names, mobile number, referral and action-request fields, stay null until a
 * caller sets them.
 */
package com.main.dto;

import com.main.model.ChitGroupMembersModel;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-argument constructor takes every field in declaration order, so reordering or adding
 * fields changes its parameter list for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChitGroupMembersDto {
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long chitgroupmembersid;

    private Long chitgroupid;

    private Long chitid;

    private Long memberid;

    private String chitgroupmembercode;

    private Long replacementmemberid;

    private String referedbyid;

    private String referedby;

    private String comment;

    private String startdate;

    private String enddate;

    private String chitgroupnumber;

    /**
     * Held as a Long, separate from the String membername; the model constructor leaves it null.
     */
    private Long name;

    private String membername;

    private String membersecondname;

    /**
     * The action-request and voucher flags are not read from the model, so after model-based
     * construction they are null rather than false.
     */
    private Boolean actionrequest;

    private String actionrequestdate;

    private String actionrequeststatus;

    private String actionrequestformonth;

    private Boolean paymentvouchergenerated;

    private String commitmentstart;

    private String commitmentend;

    private String pannumber;

    private String aadharnumber;

    private String joindate;

    private String virtualid;

    private String cddate;

    private String tddate;

    private Boolean ermember;

    private String mobilenumber;

    private String chitname;

    private String groupnumber;

    private String eligibility;

    private Boolean deactivate;

    // Constructor that copies the fields taken from ChitGroupMembersModel
    public ChitGroupMembersDto(ChitGroupMembersModel chitGroupMembersModel) {
        // Copies 18 values straight across, with date fields passed as Strings without parsing;
        // chitgroupmembercode, groupnumber, deactivate and the other unlisted fields keep their
        // null defaults.
        this.chitgroupmembersid = chitGroupMembersModel.getChitgroupmembersid();
        this.chitgroupid = chitGroupMembersModel.getChitgroupid();
        this.chitid = chitGroupMembersModel.getChitid();
        this.memberid = chitGroupMembersModel.getMemberid();
        this.commitmentstart = chitGroupMembersModel.getCommitmentstart();
        this.commitmentend = chitGroupMembersModel.getCommitmentend();
        this.pannumber = chitGroupMembersModel.getPannumber();
        this.aadharnumber = chitGroupMembersModel.getAadharnumber();
        this.joindate = chitGroupMembersModel.getJoindate();
        this.virtualid = chitGroupMembersModel.getVirtualid();
        this.ermember = chitGroupMembersModel.getErmember();
        this.cddate = chitGroupMembersModel.getCddate();
        this.tddate = chitGroupMembersModel.getTddate();
        this.eligibility = chitGroupMembersModel.getEligibility();
        this.startdate = chitGroupMembersModel.getStartdate();
        this.enddate = chitGroupMembersModel.getEnddate();
        this.chitgroupnumber = chitGroupMembersModel.getChitgroupnumber();
        this.chitname = chitGroupMembersModel.getChitname();
    }

}
