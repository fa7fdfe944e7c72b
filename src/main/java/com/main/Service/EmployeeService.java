package com.main.Service;

import com.main.dto.EmployeeDto;
import com.main.dto.ResponseDto;
import com.main.response.EmployeeResponse;
import com.main.response.UserResponse;

import java.util.List;

/**
 * Employee operations. register takes a username alongside the employee data.
 */
public interface EmployeeService {
  ResponseDto register(EmployeeDto employeeDto, String username) throws Exception;
List<EmployeeResponse> getEmployees();
ResponseDto edit(EmployeeDto employeeDto) throws Exception;
ResponseDto delete(Long employeeid);
UserResponse getDetails(String username);
}
