/*
 * Spring Data JPA repository for users, finding them or checking their existence by email.
 */
package com.main.repository;

import com.main.model.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, Long> {
	
	/**
	 * Returns an empty Optional when no user has the email.
	 */
	Optional<User> findByEmail(String email);
	Boolean existsByEmail(String email);
	
	
}
