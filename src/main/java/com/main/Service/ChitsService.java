/*
 * Declares chit operations: adding, listing, fetching, editing and deleting chits, plus building
 * member header info for a chit group, either as it is or for a given month-year string.
 */
package com.main.Service;

import com.main.dto.ChitsDto;
import com.main.dto.MemberHeaderInfo;
import com.main.dto.ResponseDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ChitsService {

	 public ResponseDto add(ChitsDto chitsDto)throws Exception;
	 public List<ChitsDto> getAll() throws Exception;
	 public ChitsDto getById(Long chitid) throws Exception;
	 public ResponseDto edit(ChitsDto chitsDto) throws Exception;
	 public ResponseDto delete(Long chitid) throws Exception;
	 public MemberHeaderInfo getmemberheaderinfo(Long chitgroupid)throws Exception;
	 public MemberHeaderInfo getmemberheaderinfowithMonth(Long chitgroupid, String monthYear)throws Exception;
	
}
