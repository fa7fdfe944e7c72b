/*
 * Forwards agent list, save, lookup and delete calls to AgentRepository unchanged.
 */
package com.main.dao;

import com.main.model.AgentModel;
import com.main.repository.AgentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AgentDao {

	@Autowired
	AgentRepository agentRepository;
	
	public List<AgentModel> getAll(){
		return agentRepository.findAll();
	}
	
	public AgentModel save(AgentModel model) {
		return agentRepository.save(model);
	}
	
	public AgentModel getById(Long agentid) {
		// Uses the repository's getById rather than findById, so no Optional is returned here.
		return agentRepository.getById(agentid);
	}
	
	public void delete(Long agentid) {
		agentRepository.deleteById(agentid);
	}
}
