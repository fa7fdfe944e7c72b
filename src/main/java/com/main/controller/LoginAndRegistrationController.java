/*
 * Handles sign-up, sign-in and user-detail lookup under /api/v1/sign. AuthenticationService
 * performs registration and authentication, while EmployeeService resolves user details from the
 * raw Authorization header.
 */
package com.main.controller;

import com.main.Service.AuthenticationService;
import com.main.Service.EmployeeService;
import com.main.request.RegisterRequest;
import com.main.response.AuthenticationResponse;
import com.main.response.UserResponse;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/sign")
@RequiredArgsConstructor
public class LoginAndRegistrationController {
	
	
	
	/**
	 * A final field set through the constructor Lombok generates, whereas employeeService below is
	 * field-injected.
	 */
	private final AuthenticationService authenticationService;
	@Autowired
	EmployeeService employeeService;

	/**
	 * Wraps the service result in a 200 response; the required Authorization header is not passed
	 * on to the service.
	 */
	@PostMapping("/register")
	public ResponseEntity<AuthenticationResponse> register(@RequestBody RegisterRequest request,@RequestHeader("Authorization") String authenticationHeader){ 
		return ResponseEntity.ok(authenticationService.register(request));
	}


	/**
	 * The only route in this class with no Authorization header, so a request needs only the
	 * RegisterRequest body.
	 */
	@PostMapping("/authenticate")
	public ResponseEntity<AuthenticationResponse> authenticate(@RequestBody RegisterRequest request){ 
		return ResponseEntity.ok(authenticationService.authenticate(request));
	}
	/**
	 * The only GET among these controllers; the header value goes to the service exactly as
	 * received.
	 */
	@GetMapping("/getuserdetails")
	public UserResponse getDetails(@RequestHeader("Authorization") String authorization){ 
		return employeeService.getDetails(authorization);
	}

}
