/*
 * Carries a primary member's ids, names, balance and timestamps as a flat data object, built
 * empty, from all nine fields in declared order, or by copying each field from a
 * PrimaryMemberModel; Lombok supplies the accessors, equals, hashCode and toString.
 */
package com.main.dto;

import com.main.model.PrimaryMemberModel;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PrimaryMemberDto {
    private Long primarymemberid;
    private Long secondaryprimarymemberid;
    private Long primaryid;
    private String primaryname;
    private Long secondid;
    private String secondname;
    private String balance;
    private Date lastModifiedDate;
    private Date createDate;

    /**
     * Copies all nine fields from the model one to one; a null model throws NullPointerException
     * at the first getter call, and any field the model holds as null stays null here.
     */
    public PrimaryMemberDto(PrimaryMemberModel primaryMemberModel) {
        this.primarymemberid = primaryMemberModel.getPrimarymemberid();
        this.primaryid = primaryMemberModel.getPrimaryid();
        this.secondid = primaryMemberModel.getSecondid();
        this.primaryname = primaryMemberModel.getPrimaryname();
        this.secondname = primaryMemberModel.getSecondname();
        this.balance = primaryMemberModel.getBalance();
        this.lastModifiedDate = primaryMemberModel.getLastModifiedDate();
        this.createDate = primaryMemberModel.getCreateDate();
        this.secondaryprimarymemberid = primaryMemberModel.getSecondaryprimarymemberid();
    }

}
