/*
 * Covers sign-in: the open home route, registration and token login, the secured test route, and
 * employees, who are also users that can sign in. authenticate returns the token from a 2xx answer
 * and null for any other status. That lets the tests check refused credentials by comparing with
 * null.
 */
package com.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class SignInTest extends ApiTest {

	private String authenticate(String email, String password) throws Exception {
		// No Authorization header is sent, since this route issues the token.
		ResponseEntity<String> answer = send(HttpMethod.POST, "/api/v1/sign/authenticate",
				body("email", email, "password", password), null);
		return answer.getStatusCode().is2xxSuccessful() ? json.readTree(answer.getBody()).get("token").asText() : null;
	}

	@Test
	void homeIsOpen() {
		ResponseEntity<String> answer = send(HttpMethod.GET, "/", null, null);
		assertEquals("Hello World!", answer.getBody());
	}

	@Test
	void registerAuthenticateAndReachSecuredRoutes() throws Exception {
		send(HttpMethod.POST, "/api/v1/sign/register",
				body("firstname", "Asha", "lastname", "Rao", "email", "asha@example.com", "password", "right"), "any");
		assertFalse(send(HttpMethod.POST, "/api/v1/sign/register",
				body("firstname", "Other", "email", "asha@example.com", "password", "other"), "any")
				.getStatusCode().is2xxSuccessful());
		// The refused duplicate's password does not work, so the first account is left unchanged.
		assertEquals(null, authenticate("asha@example.com", "other"));
		assertEquals(null, authenticate("asha@example.com", "wrong"));
		String token = authenticate("asha@example.com", "right");

		JsonNode user = json.readTree(send(HttpMethod.GET, "/api/v1/sign/getuserdetails", null, "Bearer " + token)
				.getBody());
		assertEquals("asha@example.com", user.get("email").asText());
		assertEquals("Asha", user.get("firstname").asText());
		assertEquals("USER", user.get("role").asText());

		// A missing token and a token with one extra character both get 403.
		assertEquals(403, send(HttpMethod.PUT, "/api/v1/test/get", null, null).getStatusCode().value());
		assertEquals(403, send(HttpMethod.PUT, "/api/v1/test/get", null, "Bearer " + token + "x")
				.getStatusCode().value());
		assertEquals("hello from secuerd end point",
				send(HttpMethod.PUT, "/api/v1/test/get", null, "Bearer " + token).getBody());
	}

	@Test
	void employeesAreUsersWhoCanSignIn() throws Exception {
		JsonNode answer = call("/api/v1/employee/register", body("firstname", "Ravi", "lastname", "K", "email",
				"ravi@example.com", "password", "first", "mobile", "9111111111", "dateofjoining", "2025-01-01"));
		assertEquals("Success", answer.get("status").asText());
		assertEquals("Employee Creation Failed", call("/api/v1/employee/register",
				body("email", "ravi@example.com", "password", "other")).get("message").asText());
		assertEquals(true, authenticate("ravi@example.com", "first") != null);

		JsonNode employee = find(call("/api/v1/employee/get", null), "email", "ravi@example.com");
		assertEquals("clerk@example.com", employee.get("createdby").asText());
		assertEquals(true, employee.get("status").asBoolean());
		long id = employee.get("employeeid").asLong();

		// Changing the password through put makes the old password fail and the new one work.
		call("/api/v1/employee/put", body("employeeid", id, "password", "second", "mobile", "9222222222"));
		assertEquals(null, authenticate("ravi@example.com", "first"));
		assertEquals(true, authenticate("ravi@example.com", "second") != null);
		assertEquals("9222222222",
				find(call("/api/v1/employee/get", null), "employeeid", id).get("mobile").asText());

		call("/api/v1/employee/delete", body("employeeid", id));
		assertEquals(null, find(call("/api/v1/employee/get", null), "employeeid", id));
		// Deleting the employee also removes the login.
		assertEquals(null, authenticate("ravi@example.com", "second"));
	}
}
