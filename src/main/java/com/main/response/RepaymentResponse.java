/*
 * Holds a member's contact details and balance as a mutable bean. It can be created empty and
 * filled by setters, through the all-arguments constructor, or through the Lombok builder, which
 * calls that constructor. Equality and toString come from @Data over all eight fields.
 */
package com.main.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RepaymentResponse {
    private Long primarymemberid;
    private String sno;
    private String membername;
    private String address;
    private String mobilenumber;
    private String email;
    private String membercode;
    /**
     * Balance is text, so sorting or summing it needs parsing first, because a String compare
     * ranks "100" before "9".
     */
    private String balance;

    public Long getPrimarymemberid() {
        return primarymemberid;
    }

    public String getSno() {
        return sno;
    }

    public String getMembername() {
        return membername;
    }

    public String getAddress() {
        return address;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public String getMembercode() {
        return membercode;
    }

    public String getBalance() {
        return balance;
    }

    public void setPrimarymemberid(Long primarymemberid) {
        this.primarymemberid = primarymemberid;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMembercode(String membercode) {
        this.membercode = membercode;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
    
    
}
