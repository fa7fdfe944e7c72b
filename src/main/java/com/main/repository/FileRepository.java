/*
 * Spring Data JPA repository for stored file rows, looked up by member and by the two document
 * flags.
 */
package com.main.repository;

import com.main.model.FileModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface FileRepository extends JpaRepository<FileModel,Long> {

	/**
	 * Takes the member id as a String, and both flags must match exactly; passing true for both
	 * therefore leaves out rows where either flag is false.
	 */
	@Query(value = "SELECT * FROM `file` WHERE memberidforfile = :id  AND pancard = :b and aadhar = :c", nativeQuery = true)
    public List<FileModel> getBymemberidforfile(String id, boolean b, boolean c);


	/**
	 * Derived existence check on the same three columns, but taking the member id as a Long.
	 */
	Boolean existsBymemberidforfileAndPancardAndAadhar(Long memberidforfile, boolean pancard, boolean aadhar);
	
	
}
