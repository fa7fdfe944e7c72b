/*
 * Gives access to per-month payment records for a chit group member through an injected Spring
 * Data repository, passing each call straight through with no added logic.
 */
package com.main.dao;

import com.main.model.PaymentsForMonthModel;
import com.main.repository.PaymentsForMonthRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PaymentsForMonthDao {
	@Autowired
	PaymentsForMonthRepository paymentsForMonthRepository;
	
	/**
	 * Unlike PaymentsDao.getById, this hands back the Optional itself, so a missing record yields
	 * an empty Optional rather than an exception.
	 */
	public Optional<PaymentsForMonthModel> findByChitgroupmembersidAndMonthAndYear(Long chitgroupmembersid,String month, String year) {
		return paymentsForMonthRepository.findByChitgroupmembersidAndMonthAndYear(chitgroupmembersid,month,year);
	}

	public PaymentsForMonthModel save(PaymentsForMonthModel saveformonth) {
		return paymentsForMonthRepository.save(saveformonth);
	}

	public List<PaymentsForMonthModel> findByChitgroupmembersid(Long chitgroupmembersid) {
		return paymentsForMonthRepository.findByChitgroupmembersid(chitgroupmembersid);
	}

}
