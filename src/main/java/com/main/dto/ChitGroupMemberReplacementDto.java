/*
 * Carries one chit group member's data, together with fields for a replacement member, as a
 * Lombok-generated bean. It can be filled through setters, through the all-args constructor, or
 * from a ChitGroupMembersModel. The model-based constructor copies identifiers, commitment,
 * identity and date fields, and leaves every other field null.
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
 * Lombok generates getters, setters, equals, hashCode and toString over all fields. The all-args
 * constructor takes every field in declaration order, so reordering fields changes its parameter
 * order for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChitGroupMemberReplacementDto {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long               chitgroupmembersid;
    private Long               chitgroupid;
    private Long               chitid;
    private Long               memberid;

    // Replacement member Field
    private Long               replacementmemberid;

    /**
     * The model constructor never sets this wrapper Boolean, so it stays null unless set through a
     * setter or the all-args constructor.
     */
    private Boolean            replacementmember;

    private String             chitgroupmembercode;
    private String             referedbyid;
    private String             referedby;
    private String             comment;
    private String             startdate;
    private String             enddate;
    private String             chitgroupnumber;
    private Long               name;
    private String             membername;
    private String             membersecondname;
    private Boolean            actionrequest;
    private String             actionrequestdate;
    private String             actionrequeststatus;
    private String             commitmentstart;
    private String             commitmentend;
    private String             pannumber;
    private String             aadharnumber;
    private String             joindate;
    private String             virtualid;
    private String             cddate;
    private String             tddate;
    private Boolean            ermember;
    private String             mobilenumber;
    private String             chitname;
    private String             groupnumber;
    private String             eligibility;

    /**
     * Any field not assigned here stays null after construction, including replacementmemberid,
     * membername, mobilenumber, groupnumber and the referral and action-request fields. A null
     * model throws NullPointerException at the first getter call.
     */
    public ChitGroupMemberReplacementDto(ChitGroupMembersModel model) {

        this.chitgroupmembersid = model.getChitgroupmembersid();
        this.chitgroupid        = model.getChitgroupid();
        this.chitid             = model.getChitid();
        this.memberid           = model.getMemberid();

        // Copied fields:
        this.commitmentstart    = model.getCommitmentstart();
        this.commitmentend      = model.getCommitmentend();
        this.pannumber          = model.getPannumber();
        this.aadharnumber       = model.getAadharnumber();
        this.joindate           = model.getJoindate();
        this.virtualid          = model.getVirtualid();
        this.ermember           = model.getErmember();
        this.cddate             = model.getCddate();
        this.tddate             = model.getTddate();
        this.eligibility        = model.getEligibility();
        this.startdate          = model.getStartdate();
        this.enddate            = model.getEnddate();
        this.chitgroupnumber    = model.getChitgroupnumber();
        this.chitname           = model.getChitname();
    }

}
