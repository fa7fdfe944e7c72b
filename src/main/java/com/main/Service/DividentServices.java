/*
 * Contract for dividend rows of a chit: creating one row per chit month, listing all rows or those
 * of one chit, and editing or deleting a single row.
 */
package com.main.Service;

import com.main.dto.DividentDto;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface DividentServices {
	public ResponseDto add(DividentDto divident) throws Exception;
	public List<DividentDto> getAll() throws Exception;
	public List<DividentDto> getById(Long chitid) throws Exception;
	public ResponseDto edit(DividentDto dividentDto) throws Exception;
	public ResponseDto delete(Long dividentid) throws Exception;
}
