/*
 * Manages employees that are stored twice, as an EmployeeModel record and as a login User, with
 * the two linked only by sharing the same email. Registration takes the creator's identity from
 * the "sub" claim decoded from the authorization header's token payload, and getDetails uses the
 * same decoding to look up the caller's User. Register and edit write both records, and delete
 * removes the matching User along with the employee. Failures inside register and edit are
 * rethrown wrapped in a plain Exception.
 */
package com.main.Service;

import com.main.dao.EmployeeDao;
import com.main.dao.UserDao;
import com.main.dto.EmployeeDto;
import com.main.dto.ResponseDto;
import com.main.model.EmployeeModel;
import com.main.model.Role;
import com.main.model.User;
import com.main.response.EmployeeResponse;
import com.main.response.UserResponse;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class EmployeeServiceImpl implements EmployeeService {
	
	@Autowired
	PasswordEncoder encoder;
	
	@Autowired
	EmployeeDao employeeDao;
	
	@Autowired
	UserDao userDao;

	@Override
	public ResponseDto register(EmployeeDto employeeDto, String authorization) throws Exception {
		try {
			// A missing email or password skips all work and falls through to the error response
			// at the end of the method.
			if(employeeDto.getEmail() != null && employeeDto.getPassword() != null) {
				
				// read the "sub" claim from the JWT payload segment
				String bearer = authorization.substring(authorization.indexOf(".") + 1);
				// For a header "Bearer aaa.bbb.ccc", the first cut leaves "bbb.ccc" and this one
				// keeps "bbb", the URL-safe Base64 payload decoded below.
				String bearer1 = (String) bearer.subSequence(0, bearer.indexOf("."));
				Base64.Decoder decoder = java.util.Base64.getUrlDecoder();
				
				String token = new String(decoder.decode(bearer1));
				JSONObject jsonObject = new JSONObject(token);
				String userName = jsonObject.getString("sub");
				
				Boolean employeeExists = employeeDao.existsByEmail(employeeDto.getEmail());
				Boolean userExists = userDao.existsByEmail(employeeDto.getEmail());
				
				// An email already used by either an employee or a user blocks registration, which
				// keeps the two records one-to-one by email.
				if(userExists || employeeExists) {
					ResponseDto response = new ResponseDto("Error","Employee Creation Failed", "Test");
					return response;
				}
				
				// The employee record is saved before the login User; new employees start active
				// with the USER role and record the caller as their creator.
				EmployeeModel emp = EmployeeModel.builder()
						.firstname(employeeDto.getFirstname())
						.lastname(employeeDto.getLastname())
						.email(employeeDto.getEmail())
						.mobile(employeeDto.getMobile())
						.createdby(userName)
						.dateofjoining(employeeDto.getDateofjoining())
						.status(true)
						.role(Role.USER)
						.build();
				employeeDao.save(emp);
				User user = User.builder()
						.firstname(employeeDto.getFirstname())
						.lastname(employeeDto.getLastname())
						.email(employeeDto.getEmail())
						.password(encoder.encode(employeeDto.getPassword()))
						.role(Role.USER)
						.build();
				userDao.save(user);
				
				ResponseDto response = new ResponseDto("Success","Employee Created Successfully", "Test");
                return response;
			}
		} catch (Exception e) {
			throw new Exception(e);
		}
		ResponseDto response = new ResponseDto("Error","Employee Creation Failed", "Test");
        return response;
	}

	@Override
	public List<EmployeeResponse> getEmployees() {
		// Every stored employee, active or not, is converted into an EmployeeResponse in the order
		// findAll returns them.
		List<EmployeeModel> employees = employeeDao.findAll();
		List<EmployeeResponse> list = new ArrayList<>();
		employees.stream().forEach(model -> {
			list.add(new EmployeeResponse(model));
		});
		return list;
	}

	@Override
	public ResponseDto edit(EmployeeDto employeeDto) throws Exception {
		try {
			// The User is found through the employee's stored email before any field changes,
			// because that email is the only link between the two records.
			EmployeeModel employees = employeeDao.findById(employeeDto.getEmployeeid());
			Optional<User> creator =  userDao.findByEmail(employees.getEmail());
			
			if(creator.isEmpty()) {
				ResponseDto response = new ResponseDto("Error","Employee not found", "Test");
				return response;
			}
			
			// Each null field in the DTO leaves the stored value unchanged; the password goes only
			// to the User, and date of joining and status go only to the employee.
			if(employeeDto.getFirstname() != null) {
				employees.setFirstname(employeeDto.getFirstname());
				creator.get().setFirstname(employeeDto.getFirstname());
			}
			if(employeeDto.getLastname() != null) {
				employees.setLastname(employeeDto.getLastname());
				creator.get().setLastname(employeeDto.getLastname());
			}
			if(employeeDto.getPassword() != null) {
				creator.get().setPassword(encoder.encode(employeeDto.getPassword()));
			}
			if(employeeDto.getEmail() != null) {
				employees.setEmail(employeeDto.getEmail());
				creator.get().setEmail(employeeDto.getEmail());
			}
			if(employeeDto.getMobile() != null) {
				employees.setMobile(employeeDto.getMobile());
				creator.get().setMobile(employeeDto.getMobile());
			}		
			if(employeeDto.getDateofjoining() != null) {
				employees.setDateofjoining(employeeDto.getDateofjoining());
			}			
			if(employeeDto.getStatus() != null) {
				employees.setStatus(employeeDto.getStatus());
			}
						
			// Both saves run only after every field has been applied, the User first and then the
			// employee.
			userDao.save(creator.get());
			employeeDao.save(employees);
			
			ResponseDto response = new ResponseDto("Success","Employee Edited Successfully", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	@Override
	public ResponseDto delete(Long employeeid) {
		
		// Wrapping the lookup as nullable lets a missing id reach the "not present" error below.
		Optional<EmployeeModel> employee = Optional.ofNullable(employeeDao.findById(employeeid));
		System.out.println(employee.map(EmployeeModel::getEmail).orElse(null));
		
		// The User is matched by the employee's email; when none exists the employee is still
		// deleted and success is returned.
		Optional<User> user = employee.flatMap(found -> userDao.findByEmail(found.getEmail()));
		System.out.println(user.map(User::getId).orElse(null));
		
		if(employee.isPresent()) {
			employeeDao.delete(employeeid);
			user.ifPresent(found -> userDao.delete(found.getId()));
			
			ResponseDto response = new ResponseDto("Success","Employee Deleted Successfully", "Test");
            return response;
		}
		
		ResponseDto response = new ResponseDto("Error","Employee id not present", "Test");
        return response;
	}

	@Override
	public UserResponse getDetails(String authorization) {
		// read the "sub" claim from the JWT payload segment
		String bearer = authorization.substring(authorization.indexOf(".") + 1);
		String bearer1 = (String) bearer.subSequence(0, bearer.indexOf("."));
		Base64.Decoder decoder = java.util.Base64.getUrlDecoder();
		
		String token = new String(decoder.decode(bearer1));
		JSONObject jsonObject = new JSONObject(token);
		String userName = jsonObject.getString("sub");
		
		// The subject claim is treated as an email, and each field of the matching User is copied
		// into the response.
		Optional<User> creator = userDao.findByEmail(userName);

		UserResponse res = new UserResponse();

		res.setEmail(creator.get().getEmail());
		res.setFirstname(creator.get().getFirstname());
		res.setLastname(creator.get().getLastname());
		res.setId(creator.get().getId());
		res.setMobile(creator.get().getMobile());
		res.setRole(creator.get().getRole());
		return res;
	}

}
