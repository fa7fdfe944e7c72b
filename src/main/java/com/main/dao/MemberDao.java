/*
 * Forwards member save, list, lookup, delete and existence calls to MemberRepository.
 */
package com.main.dao;

import com.main.model.MemberModel;
import com.main.repository.MemberRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MemberDao {

	@Autowired
	MemberRepository memberRepository;
	
	public MemberModel save(MemberModel member) {
		return memberRepository.save(member);
	}
	
	public List<MemberModel> getAll(){
		return memberRepository.findAll();
	}
	
	public MemberModel getById(Long id){
		// Calling get() on the Optional throws NoSuchElementException when no member has this id.
		return memberRepository.findById(id).get();
	}
	
	public void delete(Long memberid) {
		memberRepository.deleteById(memberid);
	}
	
	public Boolean existsById(Long memberid) {
		return memberRepository.existsById(memberid);
	}
	
	public Boolean existsBySecondname(String secondname) {
		// Existence check on the secondname field, passed straight to the repository.
		return memberRepository.existsBySecondname(secondname);
	}
}
