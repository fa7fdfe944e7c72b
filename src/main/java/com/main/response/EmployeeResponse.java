/*
 * Outbound view of an employee that mirrors every EmployeeModel column, including createdby and
 * the role.
 */
package com.main.response;

import com.main.model.EmployeeModel;
import com.main.model.Role;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class EmployeeResponse {

	private Long employeeid;
	private String firstname;
	private String lastname;
	private String email;
	private String mobile;
	private String createdby;
	private String dateofjoining;
	private Boolean status;
	private Role role;

	/**
	 * Copies the entity field by field, so a new column needs adding here too; a null model throws
	 * NullPointerException.
	 */
	public EmployeeResponse(EmployeeModel model) {
		this.employeeid = model.getEmployeeid();
		this.firstname = model.getFirstname();
		this.lastname = model.getLastname();
		this.email = model.getEmail();
		this.mobile = model.getMobile();
		this.createdby = model.getCreatedby();
		this.dateofjoining = model.getDateofjoining();
		this.status = model.getStatus();
		this.role = model.getRole();
	}
}
