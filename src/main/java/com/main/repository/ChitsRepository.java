/*
 * Spring Data JPA repository for chit rows, adding one native lookup by chit id.
 */
package com.main.repository;

import com.main.model.ChitsModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ChitsRepository extends JpaRepository<ChitsModel, Long>  {
	
	/**
	 * Gives an empty list for an unknown id, unlike the inherited findById, which returns an
	 * Optional.
	 */
	@Query(value ="SELECT * FROM chits WHERE chitid = :chitid", nativeQuery = true)
	List<ChitsModel> getbyId(Long chitid) ;
	

}
