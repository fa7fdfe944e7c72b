/*
 * Stores and looks up uploaded file records through FileRepository, telling kinds of file apart by
 * a pancard flag and an aadhar flag.
 */
package com.main.dao;

import com.main.model.FileModel;
import com.main.repository.FileRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FileDao {

	@Autowired
	FileRepository fileRepository;
	
	public FileModel save(FileModel fileModel) {
		return fileRepository.save(fileModel);
	}
	
	public FileModel getById(Long id) {
		return fileRepository.findById(id).get();
	}
	
	public List<FileModel> getfile(String id, boolean pancard, boolean aadhar) {
		// The member id arrives as a String here, while the exists methods below take a Long; both
		// flags are forwarded as given.
		return fileRepository.getBymemberidforfile(id, pancard, aadhar);
	}
	
	public Boolean existsByMemberid(Long memberid) {
		// Both flags are false, so only files marked as neither kind count; the two methods below
		// each set exactly one flag to true.
		return fileRepository.existsBymemberidforfileAndPancardAndAadhar(memberid, false, false);
	}
	
	public void delete(Long file) {
		fileRepository.deleteById(file);
	}
	
	public Boolean existsByMemberidAndAadhar(Long memberid) {
		return fileRepository.existsBymemberidforfileAndPancardAndAadhar(memberid, false, true);
	}
	
	public Boolean existsByMemberidAndPan(Long memberid) {
		return fileRepository.existsBymemberidforfileAndPancardAndAadhar(memberid, true, false);
	}
}
