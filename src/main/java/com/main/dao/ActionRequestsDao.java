/*
 * Wraps ActionRequestsRepository for action-request records: each method forwards its arguments
 * and returns the result unchanged, so filtering and query meaning live in that repository. The
 * two single-row lookups return Optional, list queries return lists, and existence checks return
 * boxed Boolean.
 */
package com.main.dao;

import com.main.model.ActionRequestsModel;
import com.main.repository.ActionRequestsRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ActionRequestsDao {

	@Autowired
	ActionRequestsRepository actionRequestsRepository;
	
	//add and edit
	public ActionRequestsModel save(ActionRequestsModel actmodel) {
		return actionRequestsRepository.save(actmodel);
	}
	
	//get all
	public List<ActionRequestsModel> getAll(){
		return actionRequestsRepository.findAll();
	}
	
	//getting pending actions
	public List<ActionRequestsModel> getPendingRequest(){
		// Takes no filter argument; which requests count as pending is fixed by the repository
		// query.
		return actionRequestsRepository.getByActionrequestcomplete();
	}
	
	//get by id
	public Optional<ActionRequestsModel> getById(Long actionrequestid){
		// Empty Optional for an unknown id, so callers must unwrap it.
		return actionRequestsRepository.findById(actionrequestid);	
	}
	
	public void delete(Long actionrequestid) {
		actionRequestsRepository.deleteById(actionrequestid);
	}
	
	//find by chitgroupmembersid
	public List<ActionRequestsModel> findByChitgroupmembersid(Long chitgroupmembersid){
		return actionRequestsRepository.findByChitgroupmembersid(chitgroupmembersid);
	}
	
	//check whether there is any action taken for a member
	public Boolean existsByChitgroupmembersid(Long chitgroupmembersid){
		return actionRequestsRepository.existsByChitgroupmembersid(chitgroupmembersid);
	}
	
	public Boolean existsByChitgroupmembersidAndActionrequest(Long chitgroupmembersid, boolean actionrequest) {
		return actionRequestsRepository.existsByChitgroupmembersidAndActionrequest(chitgroupmembersid, actionrequest);
	}
	
	public List<ActionRequestsModel> getByActionrequest(boolean actionrequest){
		return actionRequestsRepository.getByActionrequest(actionrequest);
	}
	
	//get by chitgroupmembersid and actionrequest
	public Optional<ActionRequestsModel> getByChitgroupmembersidAndActionrequest(	Long chitgroupmembersid, boolean actionrequest){
		// Returns Optional, unlike findByChitgroupmembersid, so a member with no request carrying
		// this flag value yields an empty result.
		return actionRequestsRepository.getByChitgroupmembersidAndActionrequest(chitgroupmembersid, actionrequest);
	}
	
	//find by chitgroupid
	public List<ActionRequestsModel> findByChitgroupid(Long chitgroupid){
		return actionRequestsRepository.findByChitgroupid(chitgroupid);
	}
	
	/**
	 * The month is passed as a String together with the proceeded flag, and both go to the
	 * repository unchanged.
	 */
	public List<ActionRequestsModel> findByActionrequestformonthAndActionrequestproceeded(	String month, boolean actionrequestproceeded){
		return actionRequestsRepository.findByActionrequestformonthAndActionrequestproceeded(month, actionrequestproceeded);
	}
}
