/*
 * Maps one row of the "chitsgroupmembers" table to a JPA entity whose values are plain fields: ids
 * as Long, four flags as Boolean, two Hibernate-managed Date timestamps, and every other value,
 * dates included, as a free-form String. Instances come either from the no-argument constructor
 * plus setters, which is the route JPA takes when loading rows, or from builder(), whose nested
 * builder gathers values and passes all 34 to the all-argument constructor in build(). equals,
 * hashCode and toString each read all 34 fields through the getters. No method parses, validates
 * or derives anything; values are stored and returned exactly as given.
 */
package com.main.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "chitsgroupmembers")
public class ChitGroupMembersModel {
    /**
     * Primary key, filled by the persistence provider from a database sequence when the entity is
     * persisted. No generator name is given, so the sequence used is the provider's default for
     * this entity. A new instance made through the constructor or the builder carries null here
     * until then, unless a caller sets a value explicitly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long chitgroupmembersid;
    /**
     * These four ids, like memberid further down, are plain Long columns with no JPA association,
     * so loading the rows they refer to takes separate queries, and nothing in this class checks
     * that those rows exist.
     */
    private Long primarymemberid;
    private Long chitgroupid;
    private Long chitid;
    private Long replacedid;
    private String membercode;
    /**
     * Held as a String, so any arithmetic on it needs the caller to parse it first; equals
     * compares the text, so "100" and "100.00" count as different values.
     */
    private String replacepayedamount;
    /**
     * Neither code field has any format or uniqueness check in this class; both are stored and
     * compared as exact, case-sensitive text.
     */
    private String chitgroupmembercode;
    /**
     * A String, unlike the Long id fields, so a number written here is compared as text: "7" in
     * one instance and "07" in another make the two unequal.
     */
    private String referedbyid;
    private String referedby;
    private String comment;
    /**
     * Another bare Long column with no association; equals and hashCode handle it in the same
     * group as the other Long ids, ahead of the Booleans and Strings.
     */
    private Long memberid;
    /**
     * These four, like joindate, cddate, tddate, actionrequestdate and actionrequestformonth
     * below, are Strings rather than Date values. Whatever format a caller writes is stored
     * unchanged, and sorting or range queries on these columns compare text, which matches date
     * order only if every writer uses one fixed-width layout such as year-month-day.
     */
    private String commitmentstart;
    private String commitmentend;
    private String startdate;
    private String enddate;
    private String chitgroupnumber;
    private String chitname;
    private String pannumber;
    private String aadharnumber;
    private String joindate;
    private String virtualid;
    private String cddate;
    private String tddate;
    /**
     * A Boolean wrapper rather than a primitive, as are the three flags below, so each flag has
     * three states: true, false, and null for a column never set. Unboxing a null one into a
     * boolean, as in a plain if test, throws NullPointerException; Boolean.TRUE.equals(value)
     * treats null as false instead.
     */
    private Boolean ermember;
    /**
     * Free text; this class puts no limit on which values it may hold.
     */
    private String eligibility;
    private Boolean actionrequest;
    private String actionrequestdate;
    /**
     * Free text with no enum or check behind it, so any status string is accepted and equals tells
     * statuses apart only by exact, case-sensitive match.
     */
    private String actionrequeststatus;
    private String actionrequestformonth;
    private Boolean paymentvouchergenerated;
    /**
     * Like the other flags, null here is distinct from false, and no method in this class reads
     * this flag or changes its behaviour because of it.
     */
    private Boolean deactivate;

    /**
     * Hibernate fills this from the current time at every insert and update. The explicit column name keeps it mapped to "lastmodifieddate" even under a naming strategy that
     * would turn camelCase into snake_case.
     */
    @UpdateTimestamp
    @Column(name = "lastmodifieddate")
    private Date lastModifiedDate;

    /**
     * Hibernate fills this with the current time when the row is inserted; the column name is
     * pinned the same way as for lastModifiedDate above.
     */
    @Column(name = "createdate")
    @CreationTimestamp
    private Date createDate;

    /**
     * Returns a new, empty builder on each call, so separate callers never share pending values.
     */
    public static ChitGroupMembersModelBuilder builder() {
        return new ChitGroupMembersModelBuilder();
    }

    /**
     * The getters return fields exactly as stored, null included, with no defaults applied.
     * equals, hashCode and toString read values through these getters rather than the fields, so a
     * subclass that overrides a getter changes what those three methods see.
     */
    public Long getChitgroupmembersid() {
        return this.chitgroupmembersid;
    }

    public Long getPrimarymemberid() {
        return this.primarymemberid;
    }

    public Long getChitgroupid() {
        return this.chitgroupid;
    }

    public Long getChitid() {
        return this.chitid;
    }

    public Long getReplacedid() {
        return this.replacedid;
    }

    public String getMembercode() {
        return this.membercode;
    }

    public String getReplacepayedamount() {
        return this.replacepayedamount;
    }

    public String getChitgroupmembercode() {
        return this.chitgroupmembercode;
    }

    public String getReferedbyid() {
        return this.referedbyid;
    }

    public String getReferedby() {
        return this.referedby;
    }

    public String getComment() {
        return this.comment;
    }

    public Long getMemberid() {
        return this.memberid;
    }

    public String getCommitmentstart() {
        return this.commitmentstart;
    }

    public String getCommitmentend() {
        return this.commitmentend;
    }

    public String getStartdate() {
        return this.startdate;
    }

    public String getEnddate() {
        return this.enddate;
    }

    public String getChitgroupnumber() {
        return this.chitgroupnumber;
    }

    public String getChitname() {
        return this.chitname;
    }

    public String getPannumber() {
        return this.pannumber;
    }

    public String getAadharnumber() {
        return this.aadharnumber;
    }

    public String getJoindate() {
        return this.joindate;
    }

    public String getVirtualid() {
        return this.virtualid;
    }

    public String getCddate() {
        return this.cddate;
    }

    public String getTddate() {
        return this.tddate;
    }

    /**
     * The Boolean getters return the wrapper, so callers get null for an unset flag rather than
     * false.
     */
    public Boolean getErmember() {
        return this.ermember;
    }

    public String getEligibility() {
        return this.eligibility;
    }

    public Boolean getActionrequest() {
        return this.actionrequest;
    }

    public String getActionrequestdate() {
        return this.actionrequestdate;
    }

    public String getActionrequeststatus() {
        return this.actionrequeststatus;
    }

    public String getActionrequestformonth() {
        return this.actionrequestformonth;
    }

    public Boolean getPaymentvouchergenerated() {
        return this.paymentvouchergenerated;
    }

    public Boolean getDeactivate() {
        return this.deactivate;
    }

    /**
     * Returns the stored Date object itself; java.util.Date is mutable, so calling setTime on the
     * result changes this entity's value too, and getCreateDate below behaves the same way.
     */
    public Date getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    /**
     * The setters assign without any check. Changing any field while the instance sits in a
     * HashSet or serves as a HashMap key leaves it filed under its old hash, because equals and
     * hashCode read every field, and lookups then no longer find it.
     */
    public void setChitgroupmembersid(final Long chitgroupmembersid) {
        this.chitgroupmembersid = chitgroupmembersid;
    }

    public void setPrimarymemberid(final Long primarymemberid) {
        this.primarymemberid = primarymemberid;
    }

    public void setChitgroupid(final Long chitgroupid) {
        this.chitgroupid = chitgroupid;
    }

    public void setChitid(final Long chitid) {
        this.chitid = chitid;
    }

    public void setReplacedid(final Long replacedid) {
        this.replacedid = replacedid;
    }

    public void setMembercode(final String membercode) {
        this.membercode = membercode;
    }

    public void setReplacepayedamount(final String replacepayedamount) {
        this.replacepayedamount = replacepayedamount;
    }

    public void setChitgroupmembercode(final String chitgroupmembercode) {
        this.chitgroupmembercode = chitgroupmembercode;
    }

    public void setReferedbyid(final String referedbyid) {
        this.referedbyid = referedbyid;
    }

    public void setReferedby(final String referedby) {
        this.referedby = referedby;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setMemberid(final Long memberid) {
        this.memberid = memberid;
    }

    public void setCommitmentstart(final String commitmentstart) {
        this.commitmentstart = commitmentstart;
    }

    public void setCommitmentend(final String commitmentend) {
        this.commitmentend = commitmentend;
    }

    public void setStartdate(final String startdate) {
        this.startdate = startdate;
    }

    public void setEnddate(final String enddate) {
        this.enddate = enddate;
    }

    public void setChitgroupnumber(final String chitgroupnumber) {
        this.chitgroupnumber = chitgroupnumber;
    }

    public void setChitname(final String chitname) {
        this.chitname = chitname;
    }

    public void setPannumber(final String pannumber) {
        this.pannumber = pannumber;
    }

    public void setAadharnumber(final String aadharnumber) {
        this.aadharnumber = aadharnumber;
    }

    public void setJoindate(final String joindate) {
        this.joindate = joindate;
    }

    public void setVirtualid(final String virtualid) {
        this.virtualid = virtualid;
    }

    public void setCddate(final String cddate) {
        this.cddate = cddate;
    }

    public void setTddate(final String tddate) {
        this.tddate = tddate;
    }

    public void setErmember(final Boolean ermember) {
        this.ermember = ermember;
    }

    public void setEligibility(final String eligibility) {
        this.eligibility = eligibility;
    }

    public void setActionrequest(final Boolean actionrequest) {
        this.actionrequest = actionrequest;
    }

    public void setActionrequestdate(final String actionrequestdate) {
        this.actionrequestdate = actionrequestdate;
    }

    public void setActionrequeststatus(final String actionrequeststatus) {
        this.actionrequeststatus = actionrequeststatus;
    }

    public void setActionrequestformonth(final String actionrequestformonth) {
        this.actionrequestformonth = actionrequestformonth;
    }

    public void setPaymentvouchergenerated(final Boolean paymentvouchergenerated) {
        this.paymentvouchergenerated = paymentvouchergenerated;
    }

    public void setDeactivate(final Boolean deactivate) {
        this.deactivate = deactivate;
    }

    public void setLastModifiedDate(final Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Compares field by field and returns false at the first difference, so the order affects
     * speed only, not the result. The sequence is the six Long ids, then the four Booleans, then
     * the Strings in declaration order, then the two Dates. Every field takes part, the generated
     * id and both timestamps included: two unsaved instances with identical values are equal,
     * while two instances sharing an id but differing in comment are not.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits every field comparison.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof ChitGroupMembersModel)) {
            return false;
        }
        final ChitGroupMembersModel other = (ChitGroupMembersModel) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type will refuse a plain ChitGroupMembersModel, and because that subclass
        // also fails the instanceof test above when compared from the other side, a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each value is read once into a local so that the null test and the equals call see the
        // same value.
        final Object this$chitgroupmembersid = this.getChitgroupmembersid();
        final Object other$chitgroupmembersid = other.getChitgroupmembersid();
        // This null-safe test repeats for every field: when this side is null, the field matches
        // only if the other side is null too; otherwise the value's own equals decides.
        // Long.equals compares numbers, so two separately boxed 500L values match even though they
        // are different objects.
        if (this$chitgroupmembersid == null ? other$chitgroupmembersid != null
                : !this$chitgroupmembersid.equals(other$chitgroupmembersid)) {
            return false;
        }
        final Object this$primarymemberid = this.getPrimarymemberid();
        final Object other$primarymemberid = other.getPrimarymemberid();
        if (this$primarymemberid == null ? other$primarymemberid != null
                : !this$primarymemberid.equals(other$primarymemberid)) {
            return false;
        }
        final Object this$chitgroupid = this.getChitgroupid();
        final Object other$chitgroupid = other.getChitgroupid();
        if (this$chitgroupid == null ? other$chitgroupid != null : !this$chitgroupid.equals(other$chitgroupid)) {
            return false;
        }
        final Object this$chitid = this.getChitid();
        final Object other$chitid = other.getChitid();
        if (this$chitid == null ? other$chitid != null : !this$chitid.equals(other$chitid)) {
            return false;
        }
        final Object this$replacedid = this.getReplacedid();
        final Object other$replacedid = other.getReplacedid();
        if (this$replacedid == null ? other$replacedid != null : !this$replacedid.equals(other$replacedid)) {
            return false;
        }
        final Object this$memberid = this.getMemberid();
        final Object other$memberid = other.getMemberid();
        if (this$memberid == null ? other$memberid != null : !this$memberid.equals(other$memberid)) {
            return false;
        }
        // Boolean.equals compares the wrapped value and null matches only null, so a flag never
        // set differs from one set to false.
        final Object this$ermember = this.getErmember();
        final Object other$ermember = other.getErmember();
        if (this$ermember == null ? other$ermember != null : !this$ermember.equals(other$ermember)) {
            return false;
        }
        final Object this$actionrequest = this.getActionrequest();
        final Object other$actionrequest = other.getActionrequest();
        if (this$actionrequest == null ? other$actionrequest != null : !this$actionrequest.equals(other$actionrequest)) {
            return false;
        }
        final Object this$paymentvouchergenerated = this.getPaymentvouchergenerated();
        final Object other$paymentvouchergenerated = other.getPaymentvouchergenerated();
        if (this$paymentvouchergenerated == null ? other$paymentvouchergenerated != null
                : !this$paymentvouchergenerated.equals(other$paymentvouchergenerated)) {
            return false;
        }
        final Object this$deactivate = this.getDeactivate();
        final Object other$deactivate = other.getDeactivate();
        if (this$deactivate == null ? other$deactivate != null : !this$deactivate.equals(other$deactivate)) {
            return false;
        }
        // From here on the Strings are compared with String.equals, which is case-sensitive and
        // treats an empty string and null as different.
        final Object this$membercode = this.getMembercode();
        final Object other$membercode = other.getMembercode();
        if (this$membercode == null ? other$membercode != null : !this$membercode.equals(other$membercode)) {
            return false;
        }
        final Object this$replacepayedamount = this.getReplacepayedamount();
        final Object other$replacepayedamount = other.getReplacepayedamount();
        if (this$replacepayedamount == null ? other$replacepayedamount != null
                : !this$replacepayedamount.equals(other$replacepayedamount)) {
            return false;
        }
        final Object this$chitgroupmembercode = this.getChitgroupmembercode();
        final Object other$chitgroupmembercode = other.getChitgroupmembercode();
        if (this$chitgroupmembercode == null ? other$chitgroupmembercode != null
                : !this$chitgroupmembercode.equals(other$chitgroupmembercode)) {
            return false;
        }
        final Object this$referedbyid = this.getReferedbyid();
        final Object other$referedbyid = other.getReferedbyid();
        if (this$referedbyid == null ? other$referedbyid != null : !this$referedbyid.equals(other$referedbyid)) {
            return false;
        }
        final Object this$referedby = this.getReferedby();
        final Object other$referedby = other.getReferedby();
        if (this$referedby == null ? other$referedby != null : !this$referedby.equals(other$referedby)) {
            return false;
        }
        final Object this$comment = this.getComment();
        final Object other$comment = other.getComment();
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) {
            return false;
        }
        final Object this$commitmentstart = this.getCommitmentstart();
        final Object other$commitmentstart = other.getCommitmentstart();
        if (this$commitmentstart == null ? other$commitmentstart != null
                : !this$commitmentstart.equals(other$commitmentstart)) {
            return false;
        }
        final Object this$commitmentend = this.getCommitmentend();
        final Object other$commitmentend = other.getCommitmentend();
        if (this$commitmentend == null ? other$commitmentend != null : !this$commitmentend.equals(other$commitmentend)) {
            return false;
        }
        final Object this$startdate = this.getStartdate();
        final Object other$startdate = other.getStartdate();
        if (this$startdate == null ? other$startdate != null : !this$startdate.equals(other$startdate)) {
            return false;
        }
        final Object this$enddate = this.getEnddate();
        final Object other$enddate = other.getEnddate();
        if (this$enddate == null ? other$enddate != null : !this$enddate.equals(other$enddate)) {
            return false;
        }
        final Object this$chitgroupnumber = this.getChitgroupnumber();
        final Object other$chitgroupnumber = other.getChitgroupnumber();
        if (this$chitgroupnumber == null ? other$chitgroupnumber != null
                : !this$chitgroupnumber.equals(other$chitgroupnumber)) {
            return false;
        }
        final Object this$chitname = this.getChitname();
        final Object other$chitname = other.getChitname();
        if (this$chitname == null ? other$chitname != null : !this$chitname.equals(other$chitname)) {
            return false;
        }
        final Object this$pannumber = this.getPannumber();
        final Object other$pannumber = other.getPannumber();
        if (this$pannumber == null ? other$pannumber != null : !this$pannumber.equals(other$pannumber)) {
            return false;
        }
        final Object this$aadharnumber = this.getAadharnumber();
        final Object other$aadharnumber = other.getAadharnumber();
        if (this$aadharnumber == null ? other$aadharnumber != null : !this$aadharnumber.equals(other$aadharnumber)) {
            return false;
        }
        final Object this$joindate = this.getJoindate();
        final Object other$joindate = other.getJoindate();
        if (this$joindate == null ? other$joindate != null : !this$joindate.equals(other$joindate)) {
            return false;
        }
        final Object this$virtualid = this.getVirtualid();
        final Object other$virtualid = other.getVirtualid();
        if (this$virtualid == null ? other$virtualid != null : !this$virtualid.equals(other$virtualid)) {
            return false;
        }
        final Object this$cddate = this.getCddate();
        final Object other$cddate = other.getCddate();
        if (this$cddate == null ? other$cddate != null : !this$cddate.equals(other$cddate)) {
            return false;
        }
        final Object this$tddate = this.getTddate();
        final Object other$tddate = other.getTddate();
        if (this$tddate == null ? other$tddate != null : !this$tddate.equals(other$tddate)) {
            return false;
        }
        final Object this$eligibility = this.getEligibility();
        final Object other$eligibility = other.getEligibility();
        if (this$eligibility == null ? other$eligibility != null : !this$eligibility.equals(other$eligibility)) {
            return false;
        }
        final Object this$actionrequestdate = this.getActionrequestdate();
        final Object other$actionrequestdate = other.getActionrequestdate();
        if (this$actionrequestdate == null ? other$actionrequestdate != null
                : !this$actionrequestdate.equals(other$actionrequestdate)) {
            return false;
        }
        final Object this$actionrequeststatus = this.getActionrequeststatus();
        final Object other$actionrequeststatus = other.getActionrequeststatus();
        if (this$actionrequeststatus == null ? other$actionrequeststatus != null
                : !this$actionrequeststatus.equals(other$actionrequeststatus)) {
            return false;
        }
        final Object this$actionrequestformonth = this.getActionrequestformonth();
        final Object other$actionrequestformonth = other.getActionrequestformonth();
        if (this$actionrequestformonth == null ? other$actionrequestformonth != null
                : !this$actionrequestformonth.equals(other$actionrequestformonth)) {
            return false;
        }
        // Date.equals compares the millisecond values from getTime, so both timestamps must match
        // to the millisecond for two instances to be equal.
        final Object this$lastModifiedDate = this.getLastModifiedDate();
        final Object other$lastModifiedDate = other.getLastModifiedDate();
        if (this$lastModifiedDate == null ? other$lastModifiedDate != null
                : !this$lastModifiedDate.equals(other$lastModifiedDate)) {
            return false;
        }
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object so that a
     * subclass can narrow which objects it will equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChitGroupMembersModel;
    }

    /**
     * Folds every field that equals compares into one int: starting at 1, each step multiplies by
     * 59 and adds the field's hash, or 43 when the field is null. Because the field set is the
     * same one equals uses, equal instances always get equal hashes. Example with only
     * chitgroupmembersid set to 5: the first step gives 1 * 59 + 5 = 64, since Long.hashCode of 5
     * is 5, and the second, with primarymemberid null, gives 64 * 59 + 43 = 3819, and so on
     * through all 34 fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The multiplications overflow int and wrap around silently, which is harmless here; only
        // consistency with equals matters, not the size of the number.
        int result = 1;
        final Object $chitgroupmembersid = this.getChitgroupmembersid();
        // The constant 43 keeps a null field apart from a zero: a Long 0 contributes 0, a null
        // contributes 43.
        result = result * PRIME + ($chitgroupmembersid == null ? 43 : $chitgroupmembersid.hashCode());
        final Object $primarymemberid = this.getPrimarymemberid();
        result = result * PRIME + ($primarymemberid == null ? 43 : $primarymemberid.hashCode());
        final Object $chitgroupid = this.getChitgroupid();
        result = result * PRIME + ($chitgroupid == null ? 43 : $chitgroupid.hashCode());
        final Object $chitid = this.getChitid();
        result = result * PRIME + ($chitid == null ? 43 : $chitid.hashCode());
        final Object $replacedid = this.getReplacedid();
        result = result * PRIME + ($replacedid == null ? 43 : $replacedid.hashCode());
        final Object $memberid = this.getMemberid();
        result = result * PRIME + ($memberid == null ? 43 : $memberid.hashCode());
        final Object $ermember = this.getErmember();
        result = result * PRIME + ($ermember == null ? 43 : $ermember.hashCode());
        final Object $actionrequest = this.getActionrequest();
        result = result * PRIME + ($actionrequest == null ? 43 : $actionrequest.hashCode());
        final Object $paymentvouchergenerated = this.getPaymentvouchergenerated();
        result = result * PRIME + ($paymentvouchergenerated == null ? 43 : $paymentvouchergenerated.hashCode());
        final Object $deactivate = this.getDeactivate();
        result = result * PRIME + ($deactivate == null ? 43 : $deactivate.hashCode());
        final Object $membercode = this.getMembercode();
        result = result * PRIME + ($membercode == null ? 43 : $membercode.hashCode());
        final Object $replacepayedamount = this.getReplacepayedamount();
        result = result * PRIME + ($replacepayedamount == null ? 43 : $replacepayedamount.hashCode());
        final Object $chitgroupmembercode = this.getChitgroupmembercode();
        result = result * PRIME + ($chitgroupmembercode == null ? 43 : $chitgroupmembercode.hashCode());
        final Object $referedbyid = this.getReferedbyid();
        result = result * PRIME + ($referedbyid == null ? 43 : $referedbyid.hashCode());
        final Object $referedby = this.getReferedby();
        result = result * PRIME + ($referedby == null ? 43 : $referedby.hashCode());
        final Object $comment = this.getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        final Object $commitmentstart = this.getCommitmentstart();
        result = result * PRIME + ($commitmentstart == null ? 43 : $commitmentstart.hashCode());
        final Object $commitmentend = this.getCommitmentend();
        result = result * PRIME + ($commitmentend == null ? 43 : $commitmentend.hashCode());
        final Object $startdate = this.getStartdate();
        result = result * PRIME + ($startdate == null ? 43 : $startdate.hashCode());
        final Object $enddate = this.getEnddate();
        result = result * PRIME + ($enddate == null ? 43 : $enddate.hashCode());
        final Object $chitgroupnumber = this.getChitgroupnumber();
        result = result * PRIME + ($chitgroupnumber == null ? 43 : $chitgroupnumber.hashCode());
        final Object $chitname = this.getChitname();
        result = result * PRIME + ($chitname == null ? 43 : $chitname.hashCode());
        final Object $pannumber = this.getPannumber();
        result = result * PRIME + ($pannumber == null ? 43 : $pannumber.hashCode());
        final Object $aadharnumber = this.getAadharnumber();
        result = result * PRIME + ($aadharnumber == null ? 43 : $aadharnumber.hashCode());
        final Object $joindate = this.getJoindate();
        result = result * PRIME + ($joindate == null ? 43 : $joindate.hashCode());
        final Object $virtualid = this.getVirtualid();
        result = result * PRIME + ($virtualid == null ? 43 : $virtualid.hashCode());
        final Object $cddate = this.getCddate();
        result = result * PRIME + ($cddate == null ? 43 : $cddate.hashCode());
        final Object $tddate = this.getTddate();
        result = result * PRIME + ($tddate == null ? 43 : $tddate.hashCode());
        final Object $eligibility = this.getEligibility();
        result = result * PRIME + ($eligibility == null ? 43 : $eligibility.hashCode());
        final Object $actionrequestdate = this.getActionrequestdate();
        result = result * PRIME + ($actionrequestdate == null ? 43 : $actionrequestdate.hashCode());
        final Object $actionrequeststatus = this.getActionrequeststatus();
        result = result * PRIME + ($actionrequeststatus == null ? 43 : $actionrequeststatus.hashCode());
        final Object $actionrequestformonth = this.getActionrequestformonth();
        result = result * PRIME + ($actionrequestformonth == null ? 43 : $actionrequestformonth.hashCode());
        final Object $lastModifiedDate = this.getLastModifiedDate();
        // The id and both timestamps are filled in when Hibernate writes the row, so an instance's
        // hash can differ before and after a save.
        result = result * PRIME + ($lastModifiedDate == null ? 43 : $lastModifiedDate.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        return result;
    }

    /**
     * Builds the text from every field through the getters in declaration order; null values print
     * as "null", Booleans as true or false, and Dates through Date.toString, which formats in the
     * JVM's default time zone.
     */
    @Override
    public String toString() {
        return "ChitGroupMembersModel(chitgroupmembersid=" + this.getChitgroupmembersid() + ", primarymemberid="
                + this.getPrimarymemberid() + ", chitgroupid=" + this.getChitgroupid() + ", chitid=" + this.getChitid()
                + ", replacedid=" + this.getReplacedid() + ", membercode=" + this.getMembercode()
                + ", replacepayedamount=" + this.getReplacepayedamount() + ", chitgroupmembercode="
                + this.getChitgroupmembercode() + ", referedbyid=" + this.getReferedbyid() + ", referedby="
                + this.getReferedby() + ", comment=" + this.getComment() + ", memberid=" + this.getMemberid()
                + ", commitmentstart=" + this.getCommitmentstart() + ", commitmentend=" + this.getCommitmentend()
                + ", startdate=" + this.getStartdate() + ", enddate=" + this.getEnddate() + ", chitgroupnumber="
                + this.getChitgroupnumber() + ", chitname=" + this.getChitname() + ", pannumber=" + this.getPannumber()
                + ", aadharnumber=" + this.getAadharnumber() + ", joindate=" + this.getJoindate() + ", virtualid="
                + this.getVirtualid() + ", cddate=" + this.getCddate() + ", tddate=" + this.getTddate() + ", ermember="
                + this.getErmember() + ", eligibility=" + this.getEligibility() + ", actionrequest="
                + this.getActionrequest() + ", actionrequestdate=" + this.getActionrequestdate()
                + ", actionrequeststatus=" + this.getActionrequeststatus() + ", actionrequestformonth="
                + this.getActionrequestformonth() + ", paymentvouchergenerated="
                + this.getPaymentvouchergenerated() + ", deactivate=" + this.getDeactivate() + ", lastModifiedDate="
                + this.getLastModifiedDate() + ", createDate=" + this.getCreateDate() + ")";
    }

    /**
     * All-argument constructor used by the builder's build(). Many neighbouring parameters share
     * the type String, so the compiler cannot catch two swapped arguments; any change to the
     * parameter order must be mirrored exactly in build() and in every direct caller.
     */
    public ChitGroupMembersModel(final Long chitgroupmembersid, final Long primarymemberid, final Long chitgroupid,
            final Long chitid, final Long replacedid, final String membercode, final String replacepayedamount,
            final String chitgroupmembercode, final String referedbyid, final String referedby, final String comment,
            final Long memberid, final String commitmentstart, final String commitmentend, final String startdate,
            final String enddate, final String chitgroupnumber, final String chitname, final String pannumber,
            final String aadharnumber, final String joindate, final String virtualid, final String cddate,
            final String tddate, final Boolean ermember, final String eligibility, final Boolean actionrequest,
            final String actionrequestdate, final String actionrequeststatus, final String actionrequestformonth,
            final Boolean paymentvouchergenerated, final Boolean deactivate, final Date lastModifiedDate,
            final Date createDate) {
        // Each argument is stored as given, with no null checks, copies or validation; the Date
        // arguments are kept as the same objects the caller passed in.
        this.chitgroupmembersid = chitgroupmembersid;
        this.primarymemberid = primarymemberid;
        this.chitgroupid = chitgroupid;
        this.chitid = chitid;
        this.replacedid = replacedid;
        this.membercode = membercode;
        this.replacepayedamount = replacepayedamount;
        this.chitgroupmembercode = chitgroupmembercode;
        this.referedbyid = referedbyid;
        this.referedby = referedby;
        this.comment = comment;
        this.memberid = memberid;
        this.commitmentstart = commitmentstart;
        this.commitmentend = commitmentend;
        this.startdate = startdate;
        this.enddate = enddate;
        this.chitgroupnumber = chitgroupnumber;
        this.chitname = chitname;
        this.pannumber = pannumber;
        this.aadharnumber = aadharnumber;
        this.joindate = joindate;
        this.virtualid = virtualid;
        this.cddate = cddate;
        this.tddate = tddate;
        this.ermember = ermember;
        this.eligibility = eligibility;
        this.actionrequest = actionrequest;
        this.actionrequestdate = actionrequestdate;
        this.actionrequeststatus = actionrequeststatus;
        this.actionrequestformonth = actionrequestformonth;
        this.paymentvouchergenerated = paymentvouchergenerated;
        this.deactivate = deactivate;
        this.lastModifiedDate = lastModifiedDate;
        this.createDate = createDate;
    }

    /**
     * JPA instantiates entities through this public no-argument constructor when loading rows and
     * then fills the fields itself, so loading depends on it now that the all-argument constructor
     * exists. Every field, the id included, starts as null.
     */
    public ChitGroupMembersModel() {
    }

    /**
     * Mutable staging object: each named method stores one value and returns the builder itself,
     * and build() turns the current values into a new entity. Its fields mirror the entity's one
     * for one and carry no defaults, so anything not set reaches the entity as null. It has no
     * synchronization, so filling one builder from several threads at once can mix their values.
     */
    public static class ChitGroupMembersModelBuilder {
        private Long chitgroupmembersid;
        private Long primarymemberid;
        private Long chitgroupid;
        private Long chitid;
        private Long replacedid;
        private String membercode;
        private String replacepayedamount;
        private String chitgroupmembercode;
        private String referedbyid;
        private String referedby;
        private String comment;
        private Long memberid;
        private String commitmentstart;
        private String commitmentend;
        private String startdate;
        private String enddate;
        private String chitgroupnumber;
        private String chitname;
        private String pannumber;
        private String aadharnumber;
        private String joindate;
        private String virtualid;
        private String cddate;
        private String tddate;
        private Boolean ermember;
        private String eligibility;
        private Boolean actionrequest;
        private String actionrequestdate;
        private String actionrequeststatus;
        private String actionrequestformonth;
        private Boolean paymentvouchergenerated;
        private Boolean deactivate;
        private Date lastModifiedDate;
        private Date createDate;

        /**
         * Package-private, so code outside com.main.model can obtain a builder only through
         * ChitGroupMembersModel.builder().
         */
        ChitGroupMembersModelBuilder() {
        }

        /**
         * Stores the value and returns this same builder so that calls chain, as in
         * builder().chitgroupid(7L).memberid(12L).build(). Calling a method twice keeps only the
         * last value, and passing null clears an earlier one.
         */
        public ChitGroupMembersModelBuilder chitgroupmembersid(final Long chitgroupmembersid) {
            this.chitgroupmembersid = chitgroupmembersid;
            return this;
        }

        public ChitGroupMembersModelBuilder primarymemberid(final Long primarymemberid) {
            this.primarymemberid = primarymemberid;
            return this;
        }

        public ChitGroupMembersModelBuilder chitgroupid(final Long chitgroupid) {
            this.chitgroupid = chitgroupid;
            return this;
        }

        public ChitGroupMembersModelBuilder chitid(final Long chitid) {
            this.chitid = chitid;
            return this;
        }

        public ChitGroupMembersModelBuilder replacedid(final Long replacedid) {
            this.replacedid = replacedid;
            return this;
        }

        public ChitGroupMembersModelBuilder membercode(final String membercode) {
            this.membercode = membercode;
            return this;
        }

        public ChitGroupMembersModelBuilder replacepayedamount(final String replacepayedamount) {
            this.replacepayedamount = replacepayedamount;
            return this;
        }

        public ChitGroupMembersModelBuilder chitgroupmembercode(final String chitgroupmembercode) {
            this.chitgroupmembercode = chitgroupmembercode;
            return this;
        }

        public ChitGroupMembersModelBuilder referedbyid(final String referedbyid) {
            this.referedbyid = referedbyid;
            return this;
        }

        public ChitGroupMembersModelBuilder referedby(final String referedby) {
            this.referedby = referedby;
            return this;
        }

        public ChitGroupMembersModelBuilder comment(final String comment) {
            this.comment = comment;
            return this;
        }

        public ChitGroupMembersModelBuilder memberid(final Long memberid) {
            this.memberid = memberid;
            return this;
        }

        public ChitGroupMembersModelBuilder commitmentstart(final String commitmentstart) {
            this.commitmentstart = commitmentstart;
            return this;
        }

        public ChitGroupMembersModelBuilder commitmentend(final String commitmentend) {
            this.commitmentend = commitmentend;
            return this;
        }

        public ChitGroupMembersModelBuilder startdate(final String startdate) {
            this.startdate = startdate;
            return this;
        }

        public ChitGroupMembersModelBuilder enddate(final String enddate) {
            this.enddate = enddate;
            return this;
        }

        public ChitGroupMembersModelBuilder chitgroupnumber(final String chitgroupnumber) {
            this.chitgroupnumber = chitgroupnumber;
            return this;
        }

        public ChitGroupMembersModelBuilder chitname(final String chitname) {
            this.chitname = chitname;
            return this;
        }

        public ChitGroupMembersModelBuilder pannumber(final String pannumber) {
            this.pannumber = pannumber;
            return this;
        }

        public ChitGroupMembersModelBuilder aadharnumber(final String aadharnumber) {
            this.aadharnumber = aadharnumber;
            return this;
        }

        public ChitGroupMembersModelBuilder joindate(final String joindate) {
            this.joindate = joindate;
            return this;
        }

        public ChitGroupMembersModelBuilder virtualid(final String virtualid) {
            this.virtualid = virtualid;
            return this;
        }

        public ChitGroupMembersModelBuilder cddate(final String cddate) {
            this.cddate = cddate;
            return this;
        }

        public ChitGroupMembersModelBuilder tddate(final String tddate) {
            this.tddate = tddate;
            return this;
        }

        public ChitGroupMembersModelBuilder ermember(final Boolean ermember) {
            this.ermember = ermember;
            return this;
        }

        public ChitGroupMembersModelBuilder eligibility(final String eligibility) {
            this.eligibility = eligibility;
            return this;
        }

        public ChitGroupMembersModelBuilder actionrequest(final Boolean actionrequest) {
            this.actionrequest = actionrequest;
            return this;
        }

        public ChitGroupMembersModelBuilder actionrequestdate(final String actionrequestdate) {
            this.actionrequestdate = actionrequestdate;
            return this;
        }

        public ChitGroupMembersModelBuilder actionrequeststatus(final String actionrequeststatus) {
            this.actionrequeststatus = actionrequeststatus;
            return this;
        }

        public ChitGroupMembersModelBuilder actionrequestformonth(final String actionrequestformonth) {
            this.actionrequestformonth = actionrequestformonth;
            return this;
        }

        public ChitGroupMembersModelBuilder paymentvouchergenerated(final Boolean paymentvouchergenerated) {
            this.paymentvouchergenerated = paymentvouchergenerated;
            return this;
        }

        public ChitGroupMembersModelBuilder deactivate(final Boolean deactivate) {
            this.deactivate = deactivate;
            return this;
        }

        public ChitGroupMembersModelBuilder lastModifiedDate(final Date lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
            return this;
        }

        public ChitGroupMembersModelBuilder createDate(final Date createDate) {
            this.createDate = createDate;
            return this;
        }

        /**
         * Passes every current value to the all-argument constructor in matching order. The
         * builder is left unchanged, so build() can be called again for another instance with the
         * same values, or after further calls for a variant; such instances share the same Date
         * objects. With nothing but chitgroupid(7L) set, the result has chitgroupid 7 and null
         * everywhere else, the id included, which the sequence then supplies on persist.
         */
        public ChitGroupMembersModel build() {
            return new ChitGroupMembersModel(this.chitgroupmembersid, this.primarymemberid, this.chitgroupid,
                    this.chitid, this.replacedid, this.membercode, this.replacepayedamount, this.chitgroupmembercode,
                    this.referedbyid, this.referedby, this.comment, this.memberid, this.commitmentstart,
                    this.commitmentend, this.startdate, this.enddate, this.chitgroupnumber, this.chitname,
                    this.pannumber, this.aadharnumber, this.joindate, this.virtualid, this.cddate, this.tddate,
                    this.ermember, this.eligibility, this.actionrequest, this.actionrequestdate,
                    this.actionrequeststatus, this.actionrequestformonth, this.paymentvouchergenerated, this.deactivate,
                    this.lastModifiedDate, this.createDate);
        }

        /**
         * Lists the builder's pending values straight from its fields, in the same order as the
         * entity's toString, so entries not yet set show as null.
         */
        @Override
        public String toString() {
            return "ChitGroupMembersModel.ChitGroupMembersModelBuilder(chitgroupmembersid=" + this.chitgroupmembersid
                    + ", primarymemberid=" + this.primarymemberid + ", chitgroupid=" + this.chitgroupid + ", chitid="
                    + this.chitid + ", replacedid=" + this.replacedid + ", membercode=" + this.membercode
                    + ", replacepayedamount=" + this.replacepayedamount + ", chitgroupmembercode="
                    + this.chitgroupmembercode + ", referedbyid=" + this.referedbyid + ", referedby=" + this.referedby
                    + ", comment=" + this.comment + ", memberid=" + this.memberid + ", commitmentstart="
                    + this.commitmentstart + ", commitmentend=" + this.commitmentend + ", startdate=" + this.startdate
                    + ", enddate=" + this.enddate + ", chitgroupnumber=" + this.chitgroupnumber + ", chitname="
                    + this.chitname + ", pannumber=" + this.pannumber + ", aadharnumber=" + this.aadharnumber
                    + ", joindate=" + this.joindate + ", virtualid=" + this.virtualid + ", cddate=" + this.cddate
                    + ", tddate=" + this.tddate + ", ermember=" + this.ermember + ", eligibility=" + this.eligibility
                    + ", actionrequest=" + this.actionrequest + ", actionrequestdate=" + this.actionrequestdate
                    + ", actionrequeststatus=" + this.actionrequeststatus + ", actionrequestformonth="
                    + this.actionrequestformonth + ", paymentvouchergenerated=" + this.paymentvouchergenerated
                    + ", deactivate=" + this.deactivate + ", lastModifiedDate=" + this.lastModifiedDate
                    + ", createDate=" + this.createDate + ")";
        }
    }
}
