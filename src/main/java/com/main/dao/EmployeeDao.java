/*
 * Forwards employee persistence calls to EmployeeRepository. The lookups differ in how a miss
 * shows up: findByEmail returns an empty Optional and findById returns null.
 */
package com.main.dao;

import com.main.model.EmployeeModel;
import com.main.repository.EmployeeRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class EmployeeDao {

	@Autowired
	EmployeeRepository employeeRepository;

	public Optional<EmployeeModel> findByEmail(String userName) {
		// The userName argument is matched against the email field by the repository query.
		return employeeRepository.findByEmail(userName);
	}
	
	public EmployeeModel save(EmployeeModel emp) {
		return employeeRepository.save(emp);
	}

	public List<EmployeeModel> findAll() {
		return employeeRepository.findAll();
	}

	/**
	 * Null for an unknown id.
	 */
	public EmployeeModel findById(Long id) {
		return employeeRepository.findById(id).orElse(null);
	}
	
	public void delete(Long employeeid) {
		employeeRepository.deleteById(employeeid);
	}
	
	public Boolean existsByEmail(String email) {
		// Passes the email straight to the repository existence query and returns its boxed
		// Boolean.
		return employeeRepository.existsByEmail(email);
	}
}
