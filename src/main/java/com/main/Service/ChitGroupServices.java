/*
 * Declares chit group operations; getById returns a list rather than one DTO, and getgroupnumber
 * proposes the next group number for a chit.
 */
package com.main.Service;

import com.main.dto.ChitGroupDto;
import com.main.dto.ResponseDto;

import java.util.List;

public interface ChitGroupServices {

	public ResponseDto add(ChitGroupDto chitGroupDto)throws Exception;
	public List<ChitGroupDto> getAll() throws Exception;
	public List<ChitGroupDto> getById(Long chitgroupid) throws Exception;
	public ResponseDto edit(ChitGroupDto chitGroupDto) throws Exception;
	public ResponseDto delete(Long chitgroupid);
	public ChitGroupDto getgroupnumber(Long chitid);
	
}
