/*
 * Manages chit groups. add checks the chit's dividents, then saves a group and seeds its payment
 * months through PaymentServices; edit overwrites a stored group; and the list methods turn each
 * stored group into a DTO. That conversion adds the chit title and a current-over-total member
 * count by querying ChitsDao and ChitGroupMembersDao once for every group. getgroupnumber suggests
 * the next group number, and failures in add and edit are rethrown wrapped in a new Exception.
 */
package com.main.Service;

import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.DividentDao;
import com.main.dto.ChitGroupDto;
import com.main.dto.ResponseDto;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.ChitsModel;
import com.main.model.DividentModel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChitGroupServicesImpl implements ChitGroupServices {

	@Autowired
	ChitGroupDao chitGroupDao;
	
	@Autowired
	ChitsDao chitsDao;
	
	@Autowired
	ChitGroupMembersDao chitGroupMembersDao;
	
	@Autowired
	PaymentServices paymentServices;
	
	@Autowired
	DividentDao dividentDao;

	@Override
	public ResponseDto add(ChitGroupDto chitGroupDto) throws Exception {		
		try {
			// A missing chit id ends with an Error response, and no divident lookup is made.
			if(chitGroupDto.getChitid() != null) {
				 // A group may only be created once every divident of the chit has a non-zero subscription and bid amount
				 List<DividentModel> dividents = dividentDao.getByChitid(chitGroupDto.getChitid());
				 // Set as soon as a divident fails the check, and the loop stops at that first
				 // failure. A chit with no dividents at all passes, because the loop body never
				 // runs.
				 Boolean dividentedited = false;
				 for(DividentModel divident : dividents) {
					 if(divident.getMonthlysubscription() == null || divident.getBidamount() == null) {
						 dividentedited=true;
						 break;
					 }else {
						// Both values are stored as text. Non-numeric text makes parseDouble
						// throw, which surfaces as the wrapped exception below, and values such as
						// "0" or "0.00" count as zero.
						Double monthlysub = Double.parseDouble(divident.getMonthlysubscription());
						Double bidamount = Double.parseDouble(divident.getBidamount());
						if(monthlysub == 0) {
							dividentedited=true;
							break;
						}
						if(bidamount == 0) {
							dividentedited=true;
							break;
						}						
					 }
				 }
				 
				 if(dividentedited) {
					 ResponseDto response = new ResponseDto("Error","Cannot create group if divident is not added","Test");
					 return response;
				 }else {
					 ChitGroupModel model = new ChitGroupModel();
					 model.setChitid(chitGroupDto.getChitid());
					 model.setGroupnumber(chitGroupDto.getGroupnumber());
					 // Keep only the date part of the incoming timestamps
					 String strDate = chitGroupDto.getStartdate().substring(0, chitGroupDto.getStartdate().indexOf("T"));
					 String EndDate = chitGroupDto.getEnddate().substring(0, chitGroupDto.getEnddate().indexOf("T"));
					 model.setStartdate(strDate);
				     model.setEnddate(EndDate);
				     model = chitGroupDao.save(model);
				     // Runs after save so that the generated group id is available for setting up
				     // the payment months.
				     paymentServices.getmonthforpaymentsave(model.getChitgroupid());
					 ResponseDto response = new ResponseDto("Success","Chit Group Added Successfully","Test");
					 return response;
				 }
	
				
			} else {
				ResponseDto response = new ResponseDto("Error","Chit Not found","Test");
				return response;
			}
			
		} catch(Exception e) {
			throw new Exception(e);
		}		
	}

	@Override
	public List<ChitGroupDto> getAll() {
		List<ChitGroupModel> group = chitGroupDao.getAll(); 
		List<ChitGroupDto> list = new ArrayList<>();
		// Each group costs two extra lookups inside the mapper: one for the chit and one for its
		// members.
		group.stream().forEach(model-> list.add(ChitGroupDto_mapper(model)));
		return list;
	}
	
	@Override
	public List<ChitGroupDto> getById(Long chitgroupid) {
		List<ChitGroupModel> group = chitGroupDao.getByIdList(chitgroupid); 
		List<ChitGroupDto> list = new ArrayList<>();
		group.stream().forEach(model-> list.add(ChitGroupDto_mapper(model)));
		return list;
	}

	@Override
	public ResponseDto edit(ChitGroupDto chitGroupDto) throws Exception {
		try {
			if(chitGroupDto.getChitgroupid() != null) {
				ChitGroupModel model = chitGroupDao.getById(chitGroupDto.getChitgroupid());
				// Unlike add, edit copies every field as given, including null ones, and stores
				// the dates without cutting them at 'T'.
				model.setChitid(chitGroupDto.getChitid());
				model.setGroupnumber(chitGroupDto.getGroupnumber());
				model.setStartdate(chitGroupDto.getStartdate());
				model.setEnddate(chitGroupDto.getEnddate());
				model = chitGroupDao.save(model);
				ResponseDto response = new ResponseDto("Success","Chit Group Edited Successfully","Test");
				return response;
			} else {
				ResponseDto response = new ResponseDto("Error","Chit Group Edit Failed","Test");
				return response;
			}
		} catch(Exception e) {
			throw new Exception(e);
		}		
	}

	@Override
	public ResponseDto delete(Long chitgroupid) {
		// Returns a success response whenever the DAO call does not throw.
		chitGroupDao.delete(chitgroupid);
		ResponseDto response = new ResponseDto("Success","Chit Group Edited Successfully","Test");
		return response;
	}
	
	/**
	 * Builds the DTO from the model, then reads the chit by the group's chit id; the chit's title
	 * becomes chitname.
	 */
	public ChitGroupDto ChitGroupDto_mapper(ChitGroupModel model) {
		ChitGroupDto chitgroup = new ChitGroupDto();
		chitgroup.setChitgroupid(model.getChitgroupid());
		chitgroup.setChitid(model.getChitid());
		chitgroup.setGroupnumber(model.getGroupnumber());
		chitgroup.setStartdate(model.getStartdate());
		chitgroup.setEnddate(model.getEnddate());
		
		chitsDao.existsById(model.getChitid());
		ChitsModel chitname = chitsDao.getById(model.getChitid());
		chitgroup.setChitname(chitname.getTitle());
		
		// Counts only members whose replacedid is null, so replaced members are left out; with 3
		// such members in a 20-member chit, the text is "3/20".
		List<ChitGroupMembersModel> totalmembers = chitGroupMembersDao.getByChitgroupidAndReplacedidIsNull(model.getChitgroupid());
		String memberTotal = totalmembers.size()+"/"+chitname.getNumberofmembers();
		chitgroup.setCurrentmembers(memberTotal);
		
		return chitgroup;
	}

	@Override
	public ChitGroupDto getgroupnumber(Long chitid) {
		List<ChitGroupModel> chitgroup = chitGroupDao.getbyChitid(chitid);
		// The next number is one above the chit's group count or its highest numeric group number,
		// whichever is larger. For example, groups "1" and "3" give "4".
		int groupno = chitgroup.size();
		for (ChitGroupModel group : chitgroup) {
			// The 1-9 digit pattern keeps parseInt within int range and skips null or non-numeric
			// group numbers, which then count only through the list size. With no groups the
			// result is "1".
			if (group.getGroupnumber() != null && group.getGroupnumber().matches("[0-9]{1,9}")) {
				groupno = Math.max(groupno, Integer.parseInt(group.getGroupnumber()));
			}
		}
		groupno = groupno + 1;
		ChitGroupDto dto = new ChitGroupDto();
		dto.setGroupnumber(String.valueOf(groupno));
		return dto;
	}
}
