/*
 * JPA entity for the employee table, made through Lombok's builder, with the joining date, status
 * and role of each employee.
 */
package com.main.model;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "employee")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class EmployeeModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long employeeid;
	private String firstname;
	private String lastname;
	private String email;
	private String mobile;
	/**
	 * Email of the signed-in user who created the employee.
	 */
	private String createdby;
	/**
	 * The joining date is plain text; no format is enforced here.
	 */
	private String dateofjoining;
	private Boolean status;
	/**
	 * Stored as the enum constant's name, so renaming a Role constant breaks existing rows while
	 * reordering the constants does not.
	 */
	@Enumerated(EnumType.STRING)
	private Role role;
}
