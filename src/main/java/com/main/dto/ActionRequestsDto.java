/*
 * Carries one action-request record: ids, status flags and many free-text voucher fields. Lombok
 * generates its getters, setters, equals, hashCode, toString and both constructors, so the class
 * has no hand-written logic.
 */
package com.main.dto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ActionRequestsDto {

    private Long              actionrequestid;

    private Long              memberid;

    private Long              chitid;

    private String            chit;

    private Long              chitgroupid;

    private String            chitgroupno;

    private Long              chitgroupmembersid;

    /**
     * These flags are Boolean wrappers, so they may be null when unset; unboxing a null one into a
     * boolean throws NullPointerException.
     */
    private Boolean           actionrequest;

    private String            actionrequeststatus;

    /**
     * Dates here are plain Strings, unlike lastModifiedDate and createDate, so no parsing or
     * format check happens on assignment.
     */
    private String            actionrequestdate;

    private String            actionrequestformonth;

    private Boolean           actionrequestcomplete;

    private Boolean           actionrequestproceeded;

    private Date              lastModifiedDate;

    private Date              createDate;

    private String            branch;

    private String            date;

    private String            month;

    private String            serialno;

    private String            groupname;

    private String            tktno;

    private String            prizedauctionno;

    /**
     * Amounts such as bidamount and total are Strings; any arithmetic needs parsing first.
     */
    private String            bidamount;

    private String            chitpayment;

    private String            payeename;

    private String            coobligantsname;

    private String            address;

    private String            gst;

    private Boolean           docpayment;

    private String            doc;

    private String            totalinwords;

    private String            paiedbychequeno;

    private String            bank;

    private String            bankdate;

    private String            total;

    private String            preparedby;

    private String            dispachedon;

    private String            receivedcentraloffice;

    private String            bondno;

    private String            docno;

    private String            passedforpayment;

    private String            authorisedby;

    private String            ledgerclerk;

    private String            accountant;

    private String            cashier;

    private String            arrearsection;

    private String            roam;

    private String            received;

}
