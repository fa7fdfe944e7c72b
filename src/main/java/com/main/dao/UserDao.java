/*
 * Passes user lookups, saves and deletes by id straight to UserRepository, adding nothing of its
 * own; AuthenticationServiceImpl and ApplicationConfig use it for users.
 */
package com.main.dao;

import com.main.model.User;
import com.main.repository.UserRepository;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserDao {

	@Autowired
	UserRepository userRepository;

	public Boolean existsByEmail(String email) {
		return userRepository.existsByEmail(email);
	}

	/**
	 * Empty when no user has the email; both callers turn that into an exception.
	 */
	public Optional<User> findByEmail(String email) {
		return userRepository.findByEmail(email);
	}

	public User save(User user) {
		return userRepository.save(user);
	}

	public void delete(Long id) {
		userRepository.deleteById(id);
	}
}
