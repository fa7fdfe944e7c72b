/*
 * Spring Data JPA repository for chit group rows, with native queries that list all groups or
 * filter them by group id or by chit id.
 */
package com.main.repository;

import com.main.model.ChitGroupModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ChitGroupRepository extends JpaRepository<ChitGroupModel, Long> {
	/**
	 * Wraps the match in a list, so an unknown id yields an empty list rather than null or an
	 * Optional.
	 */
	@Query(value ="SELECT * FROM chitsgroup WHERE chitgroupid = :chitgroupid", nativeQuery = true)
	List<ChitGroupModel> getByIdList(Long chitgroupid) ;
	
	@Query(value ="SELECT * FROM chitsgroup", nativeQuery = true)
	List<ChitGroupModel> getallChitGroup();
	
	Boolean existsBychitgroupid(Long chitgroupid);
	
	/**
	 * Returns every group row that belongs to the given chit.
	 */
	@Query(value ="SELECT * FROM `chitsgroup` WHERE chitid = :chitid", nativeQuery = true)
	List<ChitGroupModel> findbyChitid(Long chitid);
}
