/*
 * Forwards chit save, list, lookup, delete and existence calls to ChitsRepository.
 */
package com.main.dao;

import com.main.model.ChitsModel;
import com.main.repository.ChitsRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ChitsDao {

	@Autowired
	ChitsRepository chitsRepository;

	public ChitsModel save(ChitsModel model) {
		return chitsRepository.save(model);
	}
	
	public List<ChitsModel> getAll(){
		return chitsRepository.findAll();
	}
	
	public List<ChitsModel> getlistById(Long chitid){
		// List form of the lookup, sent to the repository's getbyId query, alongside the
		// single-row getById below.
		return chitsRepository.getbyId(chitid);
	}
	
	public ChitsModel getById(Long chitid){
		// Calling get() on the Optional throws NoSuchElementException when no chit has this id.
		return chitsRepository.findById(chitid).get();
	}
	
	public void delete(Long chitid) {
		chitsRepository.deleteById(chitid);
	}
	
	public Boolean existsById(Long chitid) {
		return chitsRepository.existsById(chitid);
	}
}
