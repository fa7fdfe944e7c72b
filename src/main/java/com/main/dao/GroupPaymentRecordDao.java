/*
 * Forwards group payment record queries to GroupPaymentRecordRepository, keyed by chit, chit
 * group, dividend and month. Months come in two forms: a Long payment month id for
 * getBychitgroupidAndMonthYear and a String for the other month queries. The repository decides
 * how each form is matched. Several methods share names or argument types, so argument order
 * matters.
 */
package com.main.dao;

import com.main.model.GroupPaymentRecordModel;
import com.main.repository.GroupPaymentRecordRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GroupPaymentRecordDao {

	@Autowired
	GroupPaymentRecordRepository groupPaymentRecordRepository;
	
	public GroupPaymentRecordModel save(GroupPaymentRecordModel record) {
		return groupPaymentRecordRepository.save(record);
	}
	
	public List<GroupPaymentRecordModel> getBychitid(Long chitid){
		return groupPaymentRecordRepository.getBychitid(chitid);
	}
	
	public List<GroupPaymentRecordModel> getBychitgroupid(Long chitgroupid){
		return groupPaymentRecordRepository.getBychitgroupid(chitgroupid);
	}
	
	//get by chitgroupid and month year
	public List<GroupPaymentRecordModel> getBychitgroupidAndMonthYear(Long chitgroupid, Long paymentmonthid){
		return groupPaymentRecordRepository.getBychitgroupidAndMonthYear(chitgroupid, paymentmonthid);
	}
	
	public GroupPaymentRecordModel recodgetmonth(Long chitgroupid, String dividentmonth) {
		// Returns one record rather than a list, for a group id and dividend month.
		return groupPaymentRecordRepository.recodgetmonth(chitgroupid, dividentmonth);
	}
	
	public List<GroupPaymentRecordModel> recodgetmonthList(String dividentmonth) {
		// Overloaded: this form filters on the month alone, while the two-argument form below also
		// takes the group id first.
		return groupPaymentRecordRepository.recodgetmonthList(dividentmonth);
	}
	
	public List<GroupPaymentRecordModel> recodgetmonthListAndChitgroupId(String dividentmonth, Long chitgroupid) {
		// The month comes first and the group id second here, the opposite order from the
		// recodgetmonthList overload below.
		return groupPaymentRecordRepository.recodgetmonthListAndChitgroupId(dividentmonth, chitgroupid);
	}
	
	public List<GroupPaymentRecordModel> recodgetmonthList(Long chitgroupid, String dividentmonth) {
		return groupPaymentRecordRepository.recodgetmonthList(chitgroupid, dividentmonth);
	}
	
	public List<GroupPaymentRecordModel> getByDividentid(Long divident){
		return groupPaymentRecordRepository.getByDividentid(divident);
	}
	
	public Optional<GroupPaymentRecordModel> getBychitgroupidAndMonthYearString(Long chitgroupid, String monthYear){
		// Calls the repository's getBychitgroupidMonthyear, which returns the result wrapped in an
		// Optional.
		return groupPaymentRecordRepository.getBychitgroupidMonthyear(chitgroupid, monthYear);
	}
	
	public List<GroupPaymentRecordModel> getFeatureDatesBymonthyearAndChitgroupId(String monthyear, Long chitgroupid){
		return groupPaymentRecordRepository.getFeatureDatesBymonthyearAndChitgroupId(monthyear, chitgroupid);
	}
	
	public Boolean existsByChitgroupidAndMonthyear(Long chitgroupid, String monthyear) {
		return groupPaymentRecordRepository.existsByChitgroupidAndMonthyear(chitgroupid, monthyear);
	}
	
}
