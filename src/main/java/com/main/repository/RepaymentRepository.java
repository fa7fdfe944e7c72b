/*
 * Spring Data JPA repository that gives repayment rows only the inherited CRUD methods.
 */
package com.main.repository;

import com.main.model.RepaymentModel;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RepaymentRepository extends JpaRepository< RepaymentModel, Long>{

	
	
}
