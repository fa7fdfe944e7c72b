/*
 * Routes employee registration, listing, update and delete under /api/v1/employee to
 * EmployeeService. Registration is the only handler that passes the Authorization header on to the
 * service; the others bind it without using it.
 */
package com.main.controller;

import com.main.Service.EmployeeService;
import com.main.dto.EmployeeDto;
import com.main.dto.ResponseDto;
import com.main.response.EmployeeResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/employee")
public class EmployeeController {

	@Autowired
	EmployeeService employeeService;
	
	@PostMapping("/register")
	public ResponseDto Add(@RequestHeader("Authorization") String authorization,@RequestBody EmployeeDto employeeDto) throws Exception {
		return employeeService.register(employeeDto,authorization);
	}
	
	/**
	 * The mapping has no leading slash, but Spring still resolves it as /api/v1/employee/get; the
	 * handler declares no checked exceptions.
	 */
	@PostMapping("get")
	public List<EmployeeResponse> employees(@RequestHeader("Authorization") String authenticationHeader) {
		return employeeService.getEmployees();
	}
	
	/**
	 * Update is mapped to /put but is still served as an HTTP POST.
	 */
	@PostMapping("/put")
	public ResponseDto Edit(@RequestBody EmployeeDto employeeDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception {
		return employeeService.edit(employeeDto);
	}
	/**
	 * Only the employee id from the body is forwarded for deletion.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody EmployeeDto employeeDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception {
		return employeeService.delete(employeeDto.getEmployeeid());
	}
}
