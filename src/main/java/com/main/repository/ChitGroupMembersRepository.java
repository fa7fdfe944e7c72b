/*
 * Spring Data JPA repository for chit group member rows. It mixes native SQL queries with lookups
 * derived from method names on the group, member, deactivate and replacedid fields.
 */
package com.main.repository;

import com.main.model.ChitGroupMembersModel;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ChitGroupMembersRepository extends JpaRepository<ChitGroupMembersModel, Long> {
	
	/**
	 * The value bound here is compared with the chitgroupid column, so the result is every member
	 * row of that one group.
	 */
	@Query(value ="SELECT * FROM chitsgroupmembers WHERE chitgroupid = :chitgroupmembersid", nativeQuery = true)
	List<ChitGroupMembersModel> getBygroupIdList(Long chitgroupmembersid);
	
	@Query(value ="SELECT * FROM chitsgroupmembers WHERE ermember = true", nativeQuery = true)
	List<ChitGroupMembersModel> findAllErMembers();
	/**
	 * LIMIT 1 makes this an existence probe: an empty Optional means no row has ermember set to
	 * true.
	 */
	@Query(value ="SELECT * FROM chitsgroupmembers WHERE ermember = true LIMIT 1", nativeQuery = true)
	Optional<ChitGroupMembersModel> findAllErMemberspresent();
	
	/**
	 * The highest number at the end of the member codes, or 0 while there are none.
	 */
	@Query(value ="SELECT COALESCE(MAX(CAST(REGEXP_SUBSTR(chitgroupmembercode, '[0-9]+$') AS UNSIGNED)), 0) FROM chitsgroupmembers", nativeQuery = true)
	Long findLastCodeNumber();
	
	Boolean existsByMemberid(Long memberid);
	
	List<ChitGroupMembersModel> findByChitgroupid(Long chitgroupid);
	/**
	 * Keeps only rows of the group that have the given deactivate flag and a NULL replacedid.
	 */
	List<ChitGroupMembersModel> getByDeactivateAndChitgroupidAndReplacedidIsNull(boolean deactive,Long chitgroupid);
	List<ChitGroupMembersModel> getByDeactivateAndChitgroupid(boolean deactive,Long chitgroupid);
	/**
	 * Existence form of the same filter, which lets a caller test for such rows without loading
	 * them.
	 */
	Boolean existsByDeactivateAndChitgroupidAndReplacedidIsNull(boolean deactive , Long chitgroupid);
	/**
	 * Ignores the deactivate flag and keeps every row of the group whose replacedid is NULL.
	 */
	List<ChitGroupMembersModel> getByChitgroupidAndReplacedidIsNull(Long chitgroupid);
	

}
