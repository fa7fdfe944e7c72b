/*
 * Declares the agent operations: add, edit and delete each return a ResponseDto status, and getAll
 * returns every agent as a DTO.
 */
package com.main.Service;

import com.main.dto.AgentDto;
import com.main.dto.ResponseDto;

import java.util.List;

public interface AgentService {
	
	public ResponseDto add(AgentDto agentDto) throws Exception;
	public List<AgentDto> getAll() throws Exception;
	public ResponseDto edit(AgentDto agentDto) throws Exception;
	public ResponseDto delete(Long agentid) throws Exception;

}
