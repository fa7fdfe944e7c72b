/*
 * Wraps ChitGroupMembersRepository for members enrolled in chit groups, forwarding each call and
 * returning its result. Several methods fix the deactivate argument to true before delegating, so
 * callers pass only the group id. Single-row lookups go through getById, and only
 * getErMemberspresent returns an Optional.
 */
package com.main.dao;

import com.main.model.ChitGroupMembersModel;
import com.main.repository.ChitGroupMembersRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ChitGroupMembersDao {

	@Autowired
	ChitGroupMembersRepository chitGroupMembersRepository;
	
	public ChitGroupMembersModel save(ChitGroupMembersModel chitgroup) {
		return chitGroupMembersRepository.save(chitgroup);
	}
	
	public List<ChitGroupMembersModel> getAll(){
		return chitGroupMembersRepository.findAll();
	}
	
	public ChitGroupMembersModel getByIdList(Long chitgroupmembersid) {
		// Makes the same repository call as getById, so both methods return the same result for a
		// given id.
		return chitGroupMembersRepository.getById(chitgroupmembersid);
	}
	
	public ChitGroupMembersModel getById(Long chitgroupmembersid) {
		return chitGroupMembersRepository.getById(chitgroupmembersid);
	}
	
	public void delete(Long chitgroupmembersid) {
		chitGroupMembersRepository.deleteById(chitgroupmembersid);
	}
	
	public List<ChitGroupMembersModel> getBygroupIdList(Long chitgroupid) {
		return chitGroupMembersRepository.getBygroupIdList(chitgroupid);
	}
	
	public List<ChitGroupMembersModel> getErMembers(){
		return chitGroupMembersRepository.findAllErMembers();
	}
	
	public Optional<ChitGroupMembersModel> getErMemberspresent(){
		// Returns an Optional, unlike the List from getErMembers, so an empty Optional means the
		// repository found no matching member.
		return chitGroupMembersRepository.findAllErMemberspresent();
	}
	
	public Boolean existsByMemberid(Long memberid) {
		return chitGroupMembersRepository.existsByMemberid(memberid);
	}
	
	public List<ChitGroupMembersModel> findByChitgroupid(Long chitgroupid){
		return chitGroupMembersRepository.findByChitgroupid(chitgroupid);
	}
	
	public Long count() {
		// Returns the repository's row count as a boxed Long.
		return chitGroupMembersRepository.count();
	}
	
	public Long lastCodeNumber() {
		return chitGroupMembersRepository.findLastCodeNumber();
	}
	
	//get by deactivate
	public List<ChitGroupMembersModel> getByDeactivateAndChitgroupid(Long chitgroupid){
		// The true literal is the deactivate argument, so only group members matching that flag
		// are returned.
		return chitGroupMembersRepository.getByDeactivateAndChitgroupid(true, chitgroupid);
	}
	
	//get by deactivate and replacedid = null
	public List<ChitGroupMembersModel> getByDeactivateAndChitgroupidAndReplacedidIsNull(Long chitgroupid){
		return chitGroupMembersRepository.getByDeactivateAndChitgroupidAndReplacedidIsNull(true, chitgroupid);
	}
	
	//exists by deactivate and replacedid = null
	public Boolean existsByDeactivateAndChitgroupidAndReplacedidIsNull(Long chitgroupid){
		// Applies the same filter as the list method above but answers only whether any such
		// member exists.
		return chitGroupMembersRepository.existsByDeactivateAndChitgroupidAndReplacedidIsNull(true, chitgroupid);
	}
	
	//get by chitgroupid and replacedid = null
	public List<ChitGroupMembersModel> getByChitgroupidAndReplacedidIsNull(Long chitgroupid){
		return chitGroupMembersRepository.getByChitgroupidAndReplacedidIsNull(chitgroupid);
	}
	
}
