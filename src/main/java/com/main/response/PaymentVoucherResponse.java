/*
 * Holds one payment voucher's details as a plain mutable bean. Lombok's @Data adds equals,
 * hashCode and toString over all eleven fields. Values are stored as given: date, dateofjoining,
 * bidamount and serialno stay text with no parsing or format check, so any conversion happens
 * where the bean is filled or read.
 */
package com.main.response;

import lombok.Data;

@Data
public class PaymentVoucherResponse {
    
    private String branch;
    private String serialno;
    private String date;
    private String group;
    private String tktno;
    private String prizedauction;
    private String bidamount;
    /**
     * A boxed Long stays null when unset rather than zero, and a number cannot keep leading zeros,
     * so 0987 would be stored as 987.
     */
    private Long mobile;
    private String createdby;
    private String dateofjoining;
    /**
     * A boxed Boolean can be true, false or null when never set, so callers that unbox it must
     * check for null first.
     */
    private Boolean status;

    /**
     * Lombok does not generate an accessor the class already declares, so these written getters
     * and setters are the ones callers reach.
     */
    public String getBranch() {
        return branch;
    }

    public String getSerialno() {
        return serialno;
    }

    public String getDate() {
        return date;
    }

    public String getGroup() {
        return group;
    }

    public String getTktno() {
        return tktno;
    }
    public String getPrizedauction() {
        return prizedauction;
    }
    public String getBidamount() {
        return bidamount;
    }
    public Long getMobile() {
        return mobile;
    }

    public String getCreatedby() {
        return createdby;
    }

    public String getDateofjoining() {
        return dateofjoining;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTktno(String tktno) {
        this.tktno = tktno;
    }

    public void setPrizedauction(String prizedauction) {
        this.prizedauction = prizedauction;
    }

    public void setBidamount(String bidamount) {
        this.bidamount = bidamount;
    }

    public void setMobile(Long mobile) {
        this.mobile = mobile;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public void setDateofjoining(String dateofjoining) {
        this.dateofjoining = dateofjoining;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
    
    
}
