/*
 * Wraps the Spring Data payments repository, which Spring injects, and exposes it as a
 * repository-layer component for the rest of the program. Each method hands its arguments
 * unchanged to one repository method and returns that result, so what each lookup matches is set
 * by the repository's queries. The DAO adds no caching, validation or transaction handling of its
 * own.
 */
package com.main.dao;

import com.main.model.PaymentsModel;
import com.main.repository.PaymentsRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PaymentsDao {
	/**
	 * Field injection means this is null if the class is built with new outside the Spring
	 * context, and every method would then throw NullPointerException.
	 */
	@Autowired
	PaymentsRepository paymentsRepository;
	
	public PaymentsModel save(PaymentsModel model) {
		return paymentsRepository.save(model);
	}

	public List<PaymentsModel> getAll() {
		return paymentsRepository.findAll();
	}

	/**
	 * Optional.get() throws NoSuchElementException when no payment has this id, so callers that
	 * can meet a missing id must catch that or check beforehand.
	 */
	public PaymentsModel getById(Long paymentid) {
		return paymentsRepository.findById(paymentid).get();
	}
	
	public void delete(Long paymentid) {
		paymentsRepository.deleteById(paymentid);
	}
	
	public List<PaymentsModel> getbychitgroupmemberid(Long chitgroupmembersid) {
		return paymentsRepository.getbychitgroupmemberid(chitgroupmembersid);
	}

	public List<PaymentsModel> getByGroupId(Long chitgroupid) {
		return paymentsRepository.getByGroupId(chitgroupid);
	}

	public List<PaymentsModel> getbychitgroupmemberidmonthyear(Long chitgroupmemberid, int month, int year) {
		return paymentsRepository.getbychitgroupmemberidmonthyear(chitgroupmemberid,month,year);
	}

	public Boolean existsBychitgroupmembersid(Long chitgroupmembersid) {
		return paymentsRepository.existsByChitgroupmembersid(chitgroupmembersid);
	}
	
	public List<PaymentsModel> findByChitgroupidAndMonthAndYear(Long chitgroupid, int month, int year) {
		return paymentsRepository.findByChitgroupididAndMonthAndYear(chitgroupid,month,year);
	}

	/**
	 * The month-and-year lookups take String here, Long in the two Long variants, and int in the
	 * member and group variants, each passed straight through, so callers must pick the overload
	 * whose types match how the repository query compares them.
	 */
	public List<PaymentsModel> getByMonthAndYear(String month,String year) {
		return paymentsRepository.getByMonthAndYear(month,year);
	}

	public List<PaymentsModel> getByMonthAndYearLong(Long month, Long year) {
		return paymentsRepository.getByMonthAndYearLong(month,year);
	}
	
	public List<PaymentsModel> getByMonthAndYearLongAndChitgroupId(Long month, Long year, Long chitgroupid) {
		return paymentsRepository.getByMonthAndYearLongAndChitgroupId(month,year,chitgroupid);
	}

	public List<PaymentsModel> getByChitGroupId(Long chitgroupid) {
		return paymentsRepository.getByChitGroupId(chitgroupid);
	}

	public List<PaymentsModel> findByChitgroupmembersidAndMonthAndYear(Long chitgroupmembersid, String month,
			String year) {
		return paymentsRepository.findByChitgroupmembersidAndMonthAndYear(chitgroupmembersid,month,year);
	}

	public List<PaymentsModel> findByChitgroupidAndMonthAndYearAndChitgroupmembersid(Long chitgroupid, String month,
																					String year, Long chitgroupmembersid) {
		return paymentsRepository.findByChitgroupidAndMonthAndYearAndChitgroupmembersid(chitgroupid,month,year,chitgroupmembersid);
	}

	public List<PaymentsModel> findByChitgroupmembersid(Long chitgroupmembersid) {
		return paymentsRepository.findByChitgroupmembersid(chitgroupmembersid);
	}
}
