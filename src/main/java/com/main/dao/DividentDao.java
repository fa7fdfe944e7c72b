/*
 * Passes dividend save, list, lookup and delete calls to DividentRepository and returns each
 * result unchanged.
 */
package com.main.dao;

import com.main.model.DividentModel;
import com.main.repository.DividentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DividentDao {

	@Autowired
	DividentRepository dividentRepository;
	
	public DividentModel save(DividentModel model) {
		return dividentRepository.save(model);
	}
	
	public List<DividentModel> getAll() {
		return dividentRepository.findAll();
	}
	
	public List<DividentModel> getByChitid(Long chitid) {
		// Takes a chit id like getByDividentidlist below, but calls the repository's getBychitid
		// query.
		return dividentRepository.getBychitid(chitid);
	}
	
	/**
	 * Returns a list, so a chit without dividend rows yields an empty list.
	 */
	public List<DividentModel> getByDividentidlist(Long chitid) {
		return dividentRepository.getByDividentidlist(chitid);
	}
	
	public DividentModel getByDividentid(Long dividentid) {
		// Single-row lookup by dividend id through the repository's getById, with no Optional.
		return dividentRepository.getById(dividentid);
	}
	
	public void delete(Long dividentid) {
		dividentRepository.deleteById(dividentid);
	}
	
}
