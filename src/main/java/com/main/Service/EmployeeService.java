package com.main.Service;

import com.main.dto.EmployeeDto;
import com.main.dto.ResponseDto;
import com.main.response.EmployeeResponse;
import com.main.response.UserResponse;

import java.util.List;

/**
 * Employee operations. register and getDetails take the Authorization header and read the signed-in
 * user's email from its token.
 */
public interface EmployeeService {
  ResponseDto register(EmployeeDto employeeDto, String authorization) throws Exception;
List<EmployeeResponse> getEmployees();
ResponseDto edit(EmployeeDto employeeDto) throws Exception;
ResponseDto delete(Long employeeid);
UserResponse getDetails(String authorization);
}
