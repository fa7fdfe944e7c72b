/*
 * Spring Data JPA repository for employees, finding them or checking their existence by email
 * address.
 */
package com.main.repository;

import com.main.model.EmployeeModel;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmployeeRepository extends JpaRepository<EmployeeModel, Long> {

	/**
	 * Returns an empty Optional when no employee has this email, and throws if more than one does.
	 */
	Optional<EmployeeModel> findByEmail(String email);

	Boolean existsByEmail(String email);

}
