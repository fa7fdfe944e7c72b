/*
 * Implements creating, listing, partly updating and deleting agents by copying fields between
 * AgentDto and AgentModel and storing them through the injected AgentDao. Each method wraps any
 * exception in a new checked Exception before rethrowing it, so callers see the original as its
 * cause.
 */
package com.main.Service;

import com.main.dao.AgentDao;
import com.main.dto.AgentDto;
import com.main.dto.ResponseDto;
import com.main.model.AgentModel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentServiceImpl implements AgentService {

	@Autowired
	AgentDao agentDao;
	
	@Override
	public ResponseDto add(AgentDto agentDto)throws Exception {
		try
		{
			// Copies the five editable fields into a fresh model and then saves it.
			AgentModel model = new AgentModel();
			model.setFirstname(agentDto.getFirstname());
			model.setLastname(agentDto.getLastname());
			model.setEmail(agentDto.getEmail());
			model.setIncentive(agentDto.getIncentive());
			model.setMobile(agentDto.getMobile());	
			model = agentDao.save(model);
			ResponseDto response = new ResponseDto("Success","Agent Added Successfully","Test");
			return response;
		}catch(Exception e) {
			throw new Exception(e);
		}		
		
	}

	@Override
	public List<AgentDto> getAll() throws Exception {
		try {
			List<AgentModel> models = agentDao.getAll();
			List<AgentDto> List1 = new ArrayList<>();
			// Converts each stored model through the AgentDto constructor and keeps the DAO's
			// order. An empty result gives an empty list.
			models.stream().forEach(model-> List1.add(new AgentDto(model)));
			
			return List1;
			
		}catch(Exception e) {
			throw new Exception(e);
		}
		
	}

	@Override
	public ResponseDto edit(AgentDto agentDto) throws Exception {
		try {
			// Without an id, no lookup happens and an Error response is returned instead of an
			// exception.
			if(agentDto.getAgentid()!=null) {
				AgentModel model = agentDao.getById(agentDto.getAgentid());
				// Only non-null DTO fields overwrite the stored values, so a request that carries
				// just a new email leaves the names, incentive and mobile unchanged.
				if(agentDto.getFirstname()!=null)
					model.setFirstname(agentDto.getFirstname());
				if(agentDto.getLastname()!=null)
					model.setLastname(agentDto.getLastname());
				if(agentDto.getEmail()!=null)
					model.setEmail(agentDto.getEmail());
				if(agentDto.getIncentive()!=null)
					model.setIncentive(agentDto.getIncentive());
				if(agentDto.getMobile()!=null)
					model.setMobile(agentDto.getMobile());	
				model = agentDao.save(model);
				ResponseDto response = new ResponseDto("Success","Agent edited Successfully","Test");
				return response;
			} else {
				ResponseDto response = new ResponseDto("Error","Agent not found","Test");
				return response;
			}		
			
			
		}catch(Exception e) {
			throw new Exception(e);
		}
	}

	@Override
	public ResponseDto delete(Long agentid) throws Exception {
		try {
			// The success response is built only after the DAO call returns, and any failure the
			// call raises is rethrown wrapped.
			agentDao.delete(agentid);
			ResponseDto response = new ResponseDto("Success","Agent deleted Successfully","Test");
			return response;
			
		} catch(Exception e) {
			throw new Exception(e);
		}
		
	}
}
