/*
 * Spring Data JPA repository for primary member rows, with native queries that keep only rows
 * lacking a secondaryprimarymemberid, plus a balance filter.
 */
package com.main.repository;

import com.main.model.PrimaryMemberModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface PrimaryMemberRepository extends JpaRepository<PrimaryMemberModel,Long> {

	/**
	 * Keeps only rows whose secondaryprimarymemberid is NULL.
	 */
	@Query(value ="SELECT * FROM `primarymember` WHERE secondaryprimarymemberid IS null"   , nativeQuery = true )
	List<PrimaryMemberModel> getprimary();

	/**
	 * Returns null when no such row matches, and throws if more than one does.
	 */
	@Query(value ="SELECT * FROM `primarymember` WHERE secondaryprimarymemberid IS null AND primaryid = :memberid"   , nativeQuery = true )
	PrimaryMemberModel getByMemberId(long memberid);

	
	/**
	 * The balance is a String, so GreaterThan compares text rather than numbers; for example, '9'
	 * sorts after '10'.
	 */
	List<PrimaryMemberModel> findByBalanceIsNotNullAndBalanceGreaterThan(String balance);

}
