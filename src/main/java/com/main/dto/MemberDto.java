/*
 * Carries one member's details between layers as a plain data holder. Lombok generates the
 * accessors, equality, text form and both blank and all-field constructors. The hand-written
 * constructor builds the object from a MemberModel by copying its fields one by one.
 */
package com.main.dto;

import com.main.dao.FileDao;
import com.main.model.FileModel;
import com.main.model.MemberModel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The generated all-field constructor takes its parameters in declaration order, so its first
 * argument is fileDao, followed by memberid and the rest.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberDto {

    @Autowired
    FileDao fileDao;

    private Long memberid;

    private Long primarymemberid;

    private Long agentid;

    private Boolean addedbyagent;

    private Boolean agenteligibleforpayment;

    private Boolean agentpaymentdone;

    private String membercode;

    private Long chitgroupid;

    private String name;

    private String mobilenumber;

    private String email;

    private String[] uploadfile;

    private String[] aadharfile;

    private String[] panfile;

    private String address;

    private String secondname;

    private String fatherhusbandname;

    /**
     * Dates stay plain strings and are copied without parsing, so any format the model holds
     * passes through unchanged.
     */
    private String dateofbirth;

    private String placeofbirth;

    private String whatsappnumber;

    private String monthlyincomeorsalary;

    private String pincode;

    private String occupation;

    private String registrationtype;

    private String addressofregisteredoffice;

    private String parentsdirectorname;

    private String parentsdirectoraddress;

    private String joiningdate;

    private Boolean existingsubscriber;

    private Boolean primarymember;

    private String pannumber;

    private String aadharnumber;

    private List<FileModel> aadharimgs;

    private List<FileModel> panimgs;

    private List<FileModel> fileModel;

    /**
     * Copies only the fields listed below. primarymemberid, agenteligibleforpayment, membercode,
     * chitgroupid, joiningdate, primarymember, the file arrays and the FileModel lists stay null.
     * A null argument throws NullPointerException at the first getter call.
     */
    public MemberDto(MemberModel memberdetailsmodel) {
        super();
        this.memberid = memberdetailsmodel.getMemberid();
        this.agentid = memberdetailsmodel.getAgentid();
        this.addedbyagent = memberdetailsmodel.getAddedbyagent();
        this.agentpaymentdone = memberdetailsmodel.getAgentpaymentdone();
        this.name = memberdetailsmodel.getName();
        this.mobilenumber = memberdetailsmodel.getMobilenumber();
        this.email = memberdetailsmodel.getEmail();
        this.address = memberdetailsmodel.getAddress();
        this.secondname = memberdetailsmodel.getSecondname();
        this.fatherhusbandname = memberdetailsmodel.getFatherhusbandname();
        this.dateofbirth = memberdetailsmodel.getDateofbirth();
        this.placeofbirth = memberdetailsmodel.getPlaceofbirth();
        this.whatsappnumber = memberdetailsmodel.getWhatsappnumber();
        this.monthlyincomeorsalary = memberdetailsmodel.getMonthlyincomeorsalary();
        this.pincode = memberdetailsmodel.getPincode();
        this.occupation = memberdetailsmodel.getOccupation();
        this.registrationtype = memberdetailsmodel.getRegistrationtype();
        this.addressofregisteredoffice = memberdetailsmodel.getAddressofregisteredoffice();
        this.parentsdirectorname = memberdetailsmodel.getParentsdirectorname();
        this.parentsdirectoraddress = memberdetailsmodel.getParentsdirectoraddress();
        this.existingsubscriber = memberdetailsmodel.getExistingsubscriber();
        this.pannumber = memberdetailsmodel.getPannumber();
        this.aadharnumber = memberdetailsmodel.getAadharnumber();
    }
}
