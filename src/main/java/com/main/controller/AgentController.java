/*
 * Maps agent create, list, update and delete calls under /api/v1/agent onto AgentService, each as
 * a POST that returns the service's result directly. Every route requires the Authorization header
 * but does not read it.
 */
package com.main.controller;

import com.main.Service.AgentService;
import com.main.dto.AgentDto;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/agent")

public class AgentController {
	
	@Autowired
	AgentService agentService;
	
	/**
	 * The whole AgentDto goes to the service, which builds the ResponseDto reported back to the
	 * caller.
	 */
	@PostMapping("/add")
	public ResponseDto add(@RequestBody AgentDto agentDto,@RequestHeader("Authorization") String authenticationHeader) throws Exception{
		return agentService.add(agentDto);
	}
	@PostMapping("/get")
	public List<AgentDto> getAll(@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return agentService.getAll();
	}
	@PostMapping("/edit")
	public ResponseDto edit(@RequestBody AgentDto agentDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return agentService.edit(agentDto);
	}

	/**
	 * Deletion is keyed only on the agent id taken from the body; the rest of the DTO is
	 * discarded.
	 */
	@PostMapping("/delete")
	public ResponseDto delete(@RequestBody AgentDto agentDto,@RequestHeader("Authorization") String authenticationHeader)throws Exception{
		return agentService.delete(agentDto.getAgentid());
	}

}
