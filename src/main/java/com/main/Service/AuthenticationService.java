/*
 * Declares registration and sign-in; both take a RegisterRequest and return an
 * AuthenticationResponse.
 */
package com.main.Service;

import com.main.request.RegisterRequest;
import com.main.response.AuthenticationResponse;

public interface AuthenticationService {
	
	public AuthenticationResponse register(RegisterRequest registerRequest);
	public AuthenticationResponse authenticate(RegisterRequest request);

}
