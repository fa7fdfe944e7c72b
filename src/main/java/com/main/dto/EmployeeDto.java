/*
 * Employee data as it comes in: it carries a password that EmployeeModel has no field for, and has
 * no createdby or role.
 */
package com.main.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class EmployeeDto {

	private Long employeeid;
	private String firstname;
	private String lastname;
	private String email;
	private String password;
	private String mobile;
	private String dateofjoining;
	private Boolean status;
}
