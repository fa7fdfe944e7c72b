/*
 * Creates users and signs them in, answering each with a JWT from JwtService. Registration hashes
 * the password with the injected encoder before saving. Sign-in hands the email and password to
 * the AuthenticationManager, which checks them against that hash. Both paths then build the token
 * from the stored User, whose user name is its email.
 */
package com.main.Service;

import com.main.dao.UserDao;
import com.main.model.Role;
import com.main.model.User;
import com.main.request.RegisterRequest;
import com.main.response.AuthenticationResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class AuthenticationServiceImpl implements AuthenticationService {

	@Autowired
	UserDao userDao;

	@Autowired
	PasswordEncoder passwordEncoder;

	@Autowired
	JwtService jwtService;

	@Autowired
	AuthenticationManager authenticationManager;

	@Override
	public AuthenticationResponse register(RegisterRequest registerRequest) {
		// New accounts always get Role.USER; the request carries no role or mobile.
		User user = User.builder()
				.firstname(registerRequest.getFirstname())
				.lastname(registerRequest.getLastname())
				.email(registerRequest.getEmail())
				.password(passwordEncoder.encode(registerRequest.getPassword()))
				.role(Role.USER)
				.build();
		user = userDao.save(user);
		// The token is made from the entity that save returns, and its subject is the email.
		return new AuthenticationResponse(jwtService.generateToken(user));
	}

	/**
	 * A wrong email or password makes the AuthenticationManager throw, so no token is made.
	 */
	@Override
	public AuthenticationResponse authenticate(RegisterRequest request) {
		authenticationManager.authenticate(
				new UsernamePasswordAuthenticationToken(request.getEmail(), request.getPassword()));
		User user = userDao.findByEmail(request.getEmail()).orElseThrow();
		return new AuthenticationResponse(jwtService.generateToken(user));
	}
}
