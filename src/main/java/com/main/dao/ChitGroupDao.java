/*
 * Wraps ChitGroupRepository for chit-group persistence, passing each argument through and
 * returning the repository's result.
 */
package com.main.dao;

import com.main.model.ChitGroupModel;
import com.main.repository.ChitGroupRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ChitGroupDao {

	@Autowired
	ChitGroupRepository chitGroupRepository;
	
	//save or edit chitgroup
	public ChitGroupModel save(ChitGroupModel model) {
		return chitGroupRepository.save(model);
	}
	
	//get all chit groups
	public List<ChitGroupModel> getAll(){
		// Uses the custom getallChitGroup query rather than findAll, so the rows returned are
		// whatever that query selects.
		return chitGroupRepository.getallChitGroup();
	}
	
	
	public List<ChitGroupModel> getByIdList(Long chitgroupid){
		return chitGroupRepository.getByIdList(chitgroupid);
	}
	
	public ChitGroupModel getById(Long chitgroupid) {
		// Unwraps the Optional with get(), which throws NoSuchElementException when no group has
		// this id.
		return chitGroupRepository.findById(chitgroupid).get();
	}
	
	public void delete(Long chitgroupid) {
		 chitGroupRepository.deleteById(chitgroupid);
	}
	
	public Boolean existsById(Long chitgroupid) {
		return chitGroupRepository.existsBychitgroupid(chitgroupid);
	}
	
	public List<ChitGroupModel> getbyChitid(Long chitid){
		return chitGroupRepository.findbyChitid(chitid);
	}
}
