/*
 * Creates, lists, edits and deletes dividend rows of chits. add expands a chit into one
 * zero-filled row per month. Both list methods pass each stored row through DividentDtomapper,
 * which attaches the chit model when it still exists. edit and delete act on a single row looked
 * up by dividentid, and failures are rethrown wrapped in a plain Exception.
 */
package com.main.Service;

import com.main.dao.ChitsDao;
import com.main.dao.DividentDao;
import com.main.dao.GroupPaymentRecordDao;
import com.main.dto.DividentDto;
import com.main.dto.ResponseDto;
import com.main.model.ChitsModel;
import com.main.model.DividentModel;
import com.main.model.GroupPaymentRecordModel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DividentServicesImpl implements DividentServices {
	
	@Autowired
	DividentDao dividentDao;
	@Autowired
	ChitsDao chitsDao;
	
	@Autowired
	GroupPaymentRecordDao groupPaymentRecordDao;

	@Override
	public ResponseDto add(DividentDto dividentDto) throws Exception {
		try {
		if(dividentDto.getChitinfo() != null) {
			ChitsModel chit = dividentDto.getChitinfo();
			// totalMonths is parsed from the passed-in chit before any reload, so a null or
			// non-numeric value throws here even when the stored chit is valid.
			int totalMonths = Integer.parseInt(chit.getTotalmonths());
			// A chit without an id returns the same error as missing chit info; when the id is not
			// found in storage, the passed-in chit is still used.
			if(chit.getChitid()!= null) {
				Boolean chitpresent = chitsDao.existsById(chit.getChitid());
				if(chitpresent) {
					chit = chitsDao.getById(chit.getChitid());
				}
				// Months are numbered from one: totalMonths 3 saves rows for months 1, 2 and 3,
				// each with zero subscriptions and bid amount; zero or negative totalMonths saves
				// none yet still reports success.
				for(int i=0;i<totalMonths;i++) {
					DividentModel model = new DividentModel();
					model.setChitid(chit.getChitid());
					// Two digits: "01".."09", then "10", "11", "12" and on.
					model.setMonth(String.format("%02d", i+1));
					model.setMonthlysubscription("0.0");
					model.setWeeklysubscription("0.0");
					model.setDaileylysubscription("0.0");
					model.setBidamount("0.0");
					model= dividentDao.save(model);
				}
				 ResponseDto response = new ResponseDto("Success", "Divident is Added Successfully","Test");			
					return response;
			}
			 ResponseDto response = new ResponseDto("error", "Chit Information Not Present","Test");			
				return response;
		}
		 ResponseDto response = new ResponseDto("error", "Chit Information Not Present","Test");			
			return response;
		
	}catch(Exception e) {
		throw new Exception(e);
	}
	}

	@Override
	public List<DividentDto> getAll() throws Exception {
		try {
		List<DividentModel> divident = dividentDao.getAll();
		List<DividentDto> list = new ArrayList<>();
		if(divident.size()>0) {
			divident.stream().forEach(model -> list.add(DividentDtomapper(model)));
		}
		
            return list;
	}catch(Exception e) {
		throw new Exception(e);
	}
}
	/**
	 * Every dividend row of one chit. No match gives an empty list.
	 */
	@Override
	public List<DividentDto> getById(Long chitid) throws Exception {
		try {
		// Each row goes through DividentDtomapper, so every row costs one or two chit queries.
		List<DividentModel> divident = dividentDao.getByDividentidlist(chitid);
		List<DividentDto> list = new ArrayList<>();
		if(divident.size()>0) {
			divident.stream().forEach(model -> list.add(DividentDtomapper(model)));
		}
		
            return list;
	}catch(Exception e) {
		throw new Exception(e);
	}

}
	@Override
	public ResponseDto edit(DividentDto dividentDto) throws Exception {
		try {

			// A null dividentid, or an id with no stored row, returns an Error response; otherwise
			// every field, including divident, is overwritten from the DTO and saved.
			if(dividentDto.getDividentid()!=null) {
				DividentModel model = dividentDao.getByDividentid(dividentDto.getDividentid());
				if(model!=null) {
					System.out.println("yes");
					System.out.println("yes");
					GroupPaymentRecordModel grmodel = new GroupPaymentRecordModel();
					model.setDividentid(dividentDto.getDividentid());
					model.setChitid(dividentDto.getChitid());
					model.setMonth(dividentDto.getMonth());
					model.setMonthlysubscription(dividentDto.getMonthlysubscription());
					model.setBidamount(dividentDto.getBidamount());
					model.setWeeklysubscription(dividentDto.getWeeklysubscription());
					model.setDaileylysubscription(dividentDto.getDaileylysubscription());
					model.setDivident(dividentDto.getDivident());
					model= dividentDao.save(model);
					ResponseDto response = new ResponseDto("Success", "Divident edited Successfully","Test");	
					return response;
					}
				  ResponseDto response = new ResponseDto("Error", "Divident not found","Test");	
					return response;
			}
		 ResponseDto response = new ResponseDto("Error", "Divident edited Failed","Test");	
			return response;
		}catch(Exception e) {
			throw new Exception(e);
		}
	}
	@Override
	public ResponseDto delete(Long dividentid) throws Exception {
		try {
			// The row is looked up first, so a missing id returns an Error response instead of
			// reaching dividentDao.delete.
			DividentModel model = dividentDao.getByDividentid(dividentid);
			if(model != null) {
				dividentDao.delete(dividentid);
				ResponseDto response = new ResponseDto("Success", "Divident edited Successfully","Test");	
				return response;
			}
			 ResponseDto response = new ResponseDto("Error", "Divident not found","Test");	
				return response;
		}catch(Exception e) {
			throw new Exception(e);
		}
	}
	
	/**
	 * Values set by the DividentDto(DividentModel) constructor are set again field by field, and
	 * chitinfo is filled only when existsById finds the chit, so each mapped row makes up to two
	 * chit queries.
	 */
	public DividentDto DividentDtomapper(DividentModel model) {
		DividentDto divident = new DividentDto(model);
		divident.setDividentid(model.getDividentid());
		divident.setChitid(model.getChitid());
		divident.setMonth(model.getMonth());
		divident.setMonthlysubscription(model.getMonthlysubscription());
		divident.setWeeklysubscription(model.getWeeklysubscription());
		divident.setDaileylysubscription(model.getDaileylysubscription());
		divident.setDivident(model.getDivident());
		divident.setBidamount(model.getBidamount());
		Boolean chitpresent = chitsDao.existsById(model.getChitid());

		if(chitpresent) {
			ChitsModel chit= chitsDao.getById(model.getChitid());
			
			divident.setChitinfo(chit);
		}
		
		return divident;
	}

	

}
