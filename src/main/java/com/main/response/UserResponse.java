/*
 * User view for answers: identity, contact and role, with no password field.
 */
package com.main.response;

import com.main.model.Role;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserResponse {

	private Long id;
	private String firstname;
	private String lastname;
	private String email;
	private String mobile;
	private Role role;
}
