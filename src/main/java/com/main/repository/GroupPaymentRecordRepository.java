/*
 * Spring Data JPA repository for per-group payment records, queried almost entirely with native
 * SQL on the grouppaymentrecordmodel table. Lookups filter by chit, group or dividend id, by the
 * monthyear text column or by the dividentmonth column. One query turns monthyear into a date so
 * that it can find later months.
 */
package com.main.repository;

import com.main.model.GroupPaymentRecordModel;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface GroupPaymentRecordRepository extends JpaRepository<GroupPaymentRecordModel, Long>  {
	
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.chitid = :chitid", nativeQuery = true)
	List<GroupPaymentRecordModel> getBychitid(Long chitid);
	
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.chitgroupid = :chitgroupid ", nativeQuery = true)
	List<GroupPaymentRecordModel> getBychitgroupid(Long chitgroupid);
	
	/**
	 * Keeps records whose dividentmonth is at or below the bound. The bound is bound as a Long
	 * here, while recodgetmonthList passes dividentmonth as a String.
	 */
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.chitgroupid = :chitgroupid AND a.dividentmonth <= :monthYear", nativeQuery = true)
	List<GroupPaymentRecordModel> getBychitgroupidAndMonthYear(Long chitgroupid, Long monthYear);
	
	/**
	 * Declared to return one record, so it gives null when the group has no row for the month, and
	 * Spring Data throws if the group has several.
	 */
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.chitgroupid = :chitgroupid AND a.monthyear = :monthYear", nativeQuery = true)
	GroupPaymentRecordModel recodgetmonth(Long chitgroupid,String monthYear);
	
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.chitgroupid = :chitgroupid AND a.dividentmonth = :dividentmonth", nativeQuery = true)
	List<GroupPaymentRecordModel> recodgetmonthList(Long chitgroupid,String dividentmonth);
	
	/**
	 * Overload of the two-argument method with the same name. This one filters only on monthyear,
	 * so it spans every group.
	 */
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.monthyear = :monthYear", nativeQuery = true)
	List<GroupPaymentRecordModel> recodgetmonthList(String monthYear);
	
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.monthyear = :monthYear AND a.chitgroupid = :chitgroupid", nativeQuery = true)
	List<GroupPaymentRecordModel> recodgetmonthListAndChitgroupId(String monthYear,Long chitgroupid);
	
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.dividentid = :dividentid", nativeQuery = true)
	List<GroupPaymentRecordModel> getByDividentid(Long dividentid);
	
	/**
	 * Applies the same filter as recodgetmonth, but returns an empty Optional instead of null when
	 * nothing matches.
	 */
	@Query(value = "SELECT * FROM grouppaymentrecordmodel a WHERE a.chitgroupid = :chitgroupid AND a.monthyear = :monthYear", nativeQuery = true)
	Optional<GroupPaymentRecordModel> getBychitgroupidMonthyear(Long chitgroupid, String monthYear);
	
	/**
	 * Appends '-01' to both sides and parses them with the month/year-day pattern, so '03/'
	 * followed by a four-digit year becomes the first of March of that year. Only strictly later
	 * months of the group are kept. In MySQL a value that fails to parse gives NULL, and its row
	 * is dropped.
	 */
	@Query(value = "SELECT * FROM `grouppaymentrecordmodel` WHERE STR_TO_DATE(CONCAT(monthyear, '-01'), '%m/%Y-%d') >STR_TO_DATE(CONCAT( :monthYear, '-01'), '%m/%Y-%d')  AND chitgroupid=:chitgroupid", nativeQuery = true)
	List<GroupPaymentRecordModel> getFeatureDatesBymonthyearAndChitgroupId(String monthYear, Long chitgroupid);
	
	/**
	 * Derived existence check on the same group and monthyear pair that recodgetmonth uses.
	 */
	Boolean existsByChitgroupidAndMonthyear(Long chitgroupid,String monthYear);
}
