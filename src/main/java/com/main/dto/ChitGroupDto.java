/*
 * Carries chit group data between layers as plain strings and ids, seeded from a ChitGroupModel or
 * filled field by field. Lombok's @Data and both constructor annotations sit beside hand-written
 * accessors and value methods. equals and hashCode compare every one of the seven fields, so two
 * instances are interchangeable as map keys or set members only when all seven match.
 */
package com.main.dto;

import com.main.model.ChitGroupModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChitGroupDto {
	private Long chitgroupid;
	private Long chitid;
	private String groupnumber;
	private String startdate;
	private String enddate;
	/**
	 * These two are never set from the model, so they stay null until a setter or the all-args
	 * constructor fills them.
	 */
	private String chitname;
	private String currentmembers;

	/**
	 * Copies five fields from the model; chitname and currentmembers stay null. A null model
	 * throws NullPointerException on the first getter call.
	 */
	public ChitGroupDto(ChitGroupModel chitGroupModel) {
		this.chitgroupid = chitGroupModel.getChitgroupid();
		this.chitid = chitGroupModel.getChitid();
		this.groupnumber = chitGroupModel.getGroupnumber();
		this.startdate = chitGroupModel.getStartdate();
		this.enddate = chitGroupModel.getEnddate();
	}

	public Long getChitgroupid() {
		return this.chitgroupid;
	}

	public Long getChitid() {
		return this.chitid;
	}

	public String getGroupnumber() {
		return this.groupnumber;
	}

	public String getStartdate() {
		return this.startdate;
	}

	public String getEnddate() {
		return this.enddate;
	}

	public String getChitname() {
		return this.chitname;
	}

	public String getCurrentmembers() {
		return this.currentmembers;
	}

	public void setChitgroupid(final Long chitgroupid) {
		this.chitgroupid = chitgroupid;
	}

	public void setChitid(final Long chitid) {
		this.chitid = chitid;
	}

	public void setGroupnumber(final String groupnumber) {
		this.groupnumber = groupnumber;
	}

	public void setStartdate(final String startdate) {
		this.startdate = startdate;
	}

	public void setEnddate(final String enddate) {
		this.enddate = enddate;
	}

	public void setChitname(final String chitname) {
		this.chitname = chitname;
	}

	public void setCurrentmembers(final String currentmembers) {
		this.currentmembers = currentmembers;
	}

	/**
	 * Each field is compared null-safely: two nulls count as equal, one null against a value does
	 * not.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ChitGroupDto)) return false;
		final ChitGroupDto other = (ChitGroupDto) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to narrow which types it accepts.
		if (!other.canEqual(this)) return false;
		final Object this$chitgroupid = this.getChitgroupid();
		final Object other$chitgroupid = other.getChitgroupid();
		if (this$chitgroupid == null ? other$chitgroupid != null : !this$chitgroupid.equals(other$chitgroupid))
			return false;
		final Object this$chitid = this.getChitid();
		final Object other$chitid = other.getChitid();
		if (this$chitid == null ? other$chitid != null : !this$chitid.equals(other$chitid)) return false;
		final Object this$groupnumber = this.getGroupnumber();
		final Object other$groupnumber = other.getGroupnumber();
		if (this$groupnumber == null ? other$groupnumber != null : !this$groupnumber.equals(other$groupnumber))
			return false;
		final Object this$startdate = this.getStartdate();
		final Object other$startdate = other.getStartdate();
		if (this$startdate == null ? other$startdate != null : !this$startdate.equals(other$startdate)) return false;
		final Object this$enddate = this.getEnddate();
		final Object other$enddate = other.getEnddate();
		if (this$enddate == null ? other$enddate != null : !this$enddate.equals(other$enddate)) return false;
		final Object this$chitname = this.getChitname();
		final Object other$chitname = other.getChitname();
		if (this$chitname == null ? other$chitname != null : !this$chitname.equals(other$chitname)) return false;
		final Object this$currentmembers = this.getCurrentmembers();
		final Object other$currentmembers = other.getCurrentmembers();
		if (this$currentmembers == null ? other$currentmembers != null : !this$currentmembers.equals(other$currentmembers))
			return false;
		return true;
	}

	/**
	 * Subclasses that add state can override this so plain ChitGroupDto instances never compare
	 * equal to them.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ChitGroupDto;
	}

	@Override
	public int hashCode() {
		// Folds each field in order as result*59 plus its hash, using 43 for null; with
		// chitgroupid null and chitid 5L, result goes 1, then 1*59+43 = 102, then 102*59+5 = 6023.
		// Later steps can exceed int range and wrap silently, which is harmless for hashing.
		final int PRIME = 59;
		int result = 1;
		final Object $chitgroupid = this.getChitgroupid();
		result = result * PRIME + ($chitgroupid == null ? 43 : $chitgroupid.hashCode());
		final Object $chitid = this.getChitid();
		result = result * PRIME + ($chitid == null ? 43 : $chitid.hashCode());
		final Object $groupnumber = this.getGroupnumber();
		result = result * PRIME + ($groupnumber == null ? 43 : $groupnumber.hashCode());
		final Object $startdate = this.getStartdate();
		result = result * PRIME + ($startdate == null ? 43 : $startdate.hashCode());
		final Object $enddate = this.getEnddate();
		result = result * PRIME + ($enddate == null ? 43 : $enddate.hashCode());
		final Object $chitname = this.getChitname();
		result = result * PRIME + ($chitname == null ? 43 : $chitname.hashCode());
		final Object $currentmembers = this.getCurrentmembers();
		result = result * PRIME + ($currentmembers == null ? 43 : $currentmembers.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists all seven fields, printing null as the text null, which helps tell unset fields
		// apart in logs.
		return "ChitGroupDto(chitgroupid=" + this.getChitgroupid() + ", chitid=" + this.getChitid() + ", groupnumber="
				+ this.getGroupnumber() + ", startdate=" + this.getStartdate() + ", enddate=" + this.getEnddate()
				+ ", chitname=" + this.getChitname() + ", currentmembers=" + this.getCurrentmembers() + ")";
	}
}
