/*
 * Spring Data JPA repository for monthly payment rows, looked up by member alone or by member,
 * month and year together.
 */
package com.main.repository;

import com.main.model.PaymentsForMonthModel;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentsForMonthRepository extends JpaRepository<PaymentsForMonthModel,Long> {

	 /**
	  * Returns an empty Optional when nothing matches, and throws if the member has more than one
	  * row for the same month and year.
	  */
	 Optional<PaymentsForMonthModel> findByChitgroupmembersidAndMonthAndYear(
			  Long chitgroupmembersid, String month, String year);
	  
	 List<PaymentsForMonthModel> findByChitgroupmembersid(Long chitgroupmembersid);
}
