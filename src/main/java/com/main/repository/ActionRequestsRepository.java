/*
 * Spring Data JPA repository for action request rows. Most lookups are derived from method names
 * over member, group, request flag and month fields, while the open-request query is written as
 * native SQL.
 */
package com.main.repository;

import com.main.model.ActionRequestsModel;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface ActionRequestsRepository extends JpaRepository<ActionRequestsModel, Long> {
	/**
	 * Counts a row as open when its completion flag is false or NULL. The extra IS null test is
	 * needed because comparing NULL with <> gives unknown, which would drop those rows.
	 */
	@Query(value ="SELECT * FROM `actionrequests`  WHERE actionrequestcomplete<>true OR actionrequestcomplete IS null",nativeQuery = true)
	List<ActionRequestsModel> getByActionrequestcomplete();
	List<ActionRequestsModel> findByChitgroupmembersid(Long chitgroupmembersid);
	List<ActionRequestsModel> getByActionrequest(boolean actionrequest);
	Boolean existsByChitgroupmembersid(Long chitgroupmembersid);
	Boolean existsByChitgroupmembersidAndActionrequest(Long chitgroupmembersid,boolean actionrequest);
	/**
	 * Returns an empty Optional when the member has no row with this flag.
	 */
	Optional<ActionRequestsModel> getByChitgroupmembersidAndActionrequest(Long chitgroupmembersid,boolean actionrequest);
	List<ActionRequestsModel> findByChitgroupid(Long chitgroupid);
	/**
	 * Returns a single row, so Spring Data throws if the member has more than one matching row.
	 */
	ActionRequestsModel getByChitgroupmembersid(Long chitgroupmembersid);
	List<ActionRequestsModel> findByActionrequestformonthAndActionrequestproceeded(String actionrequestformonth,boolean actionrequestproceeded);
}
