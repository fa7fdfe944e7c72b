/*
 * Spring Data JPA repository for dividend rows, looked up by chit through two methods.
 */
package com.main.repository;

import com.main.model.DividentModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DividentRepository extends JpaRepository<DividentModel, Long> {
	List<DividentModel> getBychitid(Long chitid); 
	
	/**
	 * The value passed here is compared with the chitid column, so it returns the same rows that
	 * getBychitid finds for the same number.
	 */
	@Query(value = "SELECT * FROM divident WHERE chitid = :dividentid", nativeQuery = true)
	List<DividentModel> getByDividentidlist(Long dividentid);


}
