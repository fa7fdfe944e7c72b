/*
 * Spring Data JPA repository for payment rows. It combines native SQL on the payment table with
 * derived lookups by member, group, month and year. Month and year are bound as int, Long or
 * String depending on the method, so callers must pick the overload that matches the type they
 * hold.
 */
package com.main.repository;

import com.main.model.PaymentsModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentsRepository extends JpaRepository<PaymentsModel,Long>  {

	//find by chitgroupmemberid
	 @Query(value ="SELECT * FROM `payment` WHERE chitgroupmembersid = :chitgroupmembersid" , nativeQuery = true )
	 List<PaymentsModel> getbychitgroupmemberid(Long chitgroupmembersid);
	
	 /**
	  * Runs the same SQL as getByChitGroupId, so both return every payment of one group.
	  */
	 @Query(value ="SELECT * FROM `payment` WHERE chitgroupid = :chitgroupid" , nativeQuery = true )
	 List<PaymentsModel> getByGroupId(Long chitgroupid);
	

	//find by chitgroupmemberid, month and year
	 @Query(value ="SELECT * FROM `payment` WHERE chitgroupmembersid = :chitgroupmembersid AND month = :month And year = :year" , nativeQuery = true )
	 List<PaymentsModel> getbychitgroupmemberidmonthyear(Long chitgroupmembersid, int month, int year);
	

	Boolean existsByChitgroupmembersid(Long chitgroupmembersid);

	/**
	 * Filters one group's payments by month and year, both passed as ints.
	 */
	@Query(value ="SELECT * FROM `payment` WHERE chitgroupid = :chitgroupid AND month = :month And year = :year" , nativeQuery = true )
	List<PaymentsModel> findByChitgroupididAndMonthAndYear(Long chitgroupid, int month, int year);

	/**
	 * Builds a 01/month/year date for each row and for the arguments, and keeps rows that are
	 * strictly earlier. For example, month 4 keeps months 1 to 3 of the same year plus every month
	 * of earlier years. Unlike the other queries, it is not limited to one group or member.
	 */
	@Query(value = "SELECT * FROM payment WHERE STR_TO_DATE(CONCAT('01/', month,'/',year), '%d/%m/%Y') < STR_TO_DATE(CONCAT('01/', :month, '/',:year), '%d/%m/%Y')", nativeQuery = true)
	List<PaymentsModel> getByMonthAndYear(String month, String year);

	/**
	 * Matches exact month and year across all groups, with both values passed as Long.
	 */
	@Query(value ="SELECT * FROM `payment` WHERE month = :month And year = :year" , nativeQuery = true )
	List<PaymentsModel> getByMonthAndYearLong(Long month, Long year);
	
	/**
	 * Same exact match as getByMonthAndYearLong, narrowed to one group.
	 */
	@Query(value ="SELECT * FROM `payment` WHERE month = :month And year = :year And chitgroupid = :chitgroupid" , nativeQuery = true )
	List<PaymentsModel> getByMonthAndYearLongAndChitgroupId(Long month ,Long year ,Long chitgroupid);
	
	@Query(value ="SELECT * FROM `payment` WHERE chitgroupid = :chitgroupid" , nativeQuery = true )
	List<PaymentsModel> getByChitGroupId(Long chitgroupid);

	 /**
	  * Derived query that takes month and year as Strings and compares them with the entity's
	  * month and year properties.
	  */
	 List<PaymentsModel> findByChitgroupmembersidAndMonthAndYear(Long chitgroupmembersid, String month,
			String year);

	 /**
	  * Narrows the member's month and year match to one group as well.
	  */
	 List<PaymentsModel> findByChitgroupidAndMonthAndYearAndChitgroupmembersid( Long chitgroupid, String month, String year ,Long chitgroupmembersid);

	 List<PaymentsModel> findByChitgroupmembersid(Long chitgroupmembersid);

}
