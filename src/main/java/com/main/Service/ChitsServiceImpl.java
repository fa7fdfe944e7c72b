/*
 * Chit service that stores, edits, lists and deletes chit definitions through ChitsDao, and builds
 * member header summaries for a chit group. add saves the chit first and then hands the saved
 * model, with its generated id, to DividentServices, which creates one dividend row per month. The
 * two header methods load the group, its chit and its members, work out amounts from group payment
 * records and payments, and then take their final pending, received, previous and total figures
 * from PaymentServices. Every public method rethrows a failure wrapped in a plain Exception.
 */
package com.main.Service;

import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.GroupPaymentRecordDao;
import com.main.dao.PaymentsDao;
import com.main.dto.ChitsDto;
import com.main.dto.DividentDto;
import com.main.dto.MemberHeaderInfo;
import com.main.dto.PaymentDto;
import com.main.dto.ResponseDto;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.ChitsModel;
import com.main.model.GroupPaymentRecordModel;
import com.main.model.PaymentsModel;
import com.main.response.PaymentHeaderResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChitsServiceImpl implements ChitsService{
	
	/**
	 * Collaborators injected by Spring: the five DAOs read and write storage, while
	 * dividentServices and paymentServices are the other services this class calls.
	 */
	@Autowired
	ChitsDao chitsDao;
	@Autowired
	ChitGroupDao chitGroupDao;
	@Autowired
	PaymentsDao paymentsDao;
	@Autowired
	DividentServices dividentServices;
	@Autowired
	GroupPaymentRecordDao groupPaymentRecordDao;
	@Autowired
	ChitGroupMembersDao chitGroupMembersDao;
	@Autowired
	PaymentServices paymentServices;

	@Override
	public ResponseDto add(ChitsDto chitsDto) throws Exception {
		try {
		// Only totalmonths is checked, and a null value returns an Error response without saving
		// anything; other fields, even null ones, are copied as given.
		if(chitsDto.getTotalmonths()!=null) {
			ResponseDto response = new ResponseDto("Success", "Chit Added Successfully","Test");			
			ChitsModel model = new ChitsModel();
			model.setTitle(chitsDto.getTitle());
			model.setChitvalue(chitsDto.getChitvalue());
			model.setTotalmonths(chitsDto.getTotalmonths());
			model.setNumberofmembers(chitsDto.getNumberofmembers());
			model.setMonthlysubscription(chitsDto.getMonthlysubscription());
			model.setWeeklysubscription(chitsDto.getWeeklysubscription());
			model.setDailysubscription(chitsDto.getDailysubscription());
			// The returned model is used from here on because it carries the chitid assigned on
			// save, which the dividend rows need.
			model = chitsDao.save(model);
			DividentDto divident = new DividentDto();
			divident.setChitinfo(model);
			divident.setChitid(model.getChitid());
			// Creates one zero-filled dividend row per month of totalmonths; a non-numeric
			// totalmonths throws there after chitsDao.save has already been called, and the
			// failure reaches the catch below.
			dividentServices.add(divident);
			return response;
		}else {
			ResponseDto response = new ResponseDto("Error", "Totalmonths is empty","Test");			
			return response;
		}
		
}catch(Exception e) {
	// Wraps the cause so callers see java.lang.Exception; the original stays available through
	// getCause.
	throw new Exception(e);
}
	}

	@Override
	public List<ChitsDto> getAll() throws Exception {
		List<ChitsModel> chits=chitsDao.getAll();
		List<ChitsDto> list = new ArrayList<>();
                // Each model is mapped through the ChitsDto(ChitsModel) constructor; an empty DAO
                // result gives an empty list.
                chits.stream().forEach(model -> list.add(new ChitsDto(model)));
                return list;
	}
	
	@Override
	public ChitsDto getById(Long chitid) throws Exception {
		try {
			// Only the first row of the lookup is used; an empty result makes get(0) throw
			// IndexOutOfBoundsException, which the catch rethrows wrapped.
			ChitsModel chit=chitsDao.getlistById(chitid).get(0);
			if(chit==null) {
				return null;
			}
			ChitsDto chitsDto =new ChitsDto();
			chitsDto.setChitid(chit.getChitid());
			chitsDto.setTitle(chit.getTitle());
			chitsDto.setChitvalue(chit.getChitvalue());
			chitsDto.setTotalmonths(chit.getTotalmonths());
			chitsDto.setNumberofmembers(chit.getNumberofmembers());
			chitsDto.setMonthlysubscription(chit.getMonthlysubscription());
			chitsDto.setWeeklysubscription(chit.getWeeklysubscription());
			chitsDto.setDailysubscription(chit.getDailysubscription());
			return chitsDto;
		}catch(Exception e) {
		throw new Exception(e);
	}
		
	}
	
	/**
	 * Builds the header of a chit group for the current month.
	 */
	@Override
	public MemberHeaderInfo getmemberheaderinfo(Long chitgroupid)throws Exception{
		try {
			System.out.println("yes");
			MemberHeaderInfo info = new MemberHeaderInfo();
			System.out.println("MemberHeaderInfo");
			// If getById returns null, group.getChitid() on the next line throws, and the catch
			// rethrows it wrapped.
			ChitGroupModel group = chitGroupDao.getById(chitgroupid);
			System.out.println("ChitGroupModel");
			// When the chit does not exist, chit stays an empty model and nothing inside the
			// second check runs, so the returned info carries only its defaults.
			Boolean presentchit = chitsDao.existsById(group.getChitid());
			ChitsModel chit= new ChitsModel();
			if(presentchit) {
				chit = chitsDao.getById(group.getChitid());
			}
			List<ChitGroupMembersModel> members = chitGroupMembersDao.getBygroupIdList(group.getChitgroupid());
			if(presentchit) {
				// chitvalue is stored as text; parsing and reformatting it turns "5000" into
				// "5000.0", and non-numeric text throws NumberFormatException.
				Double chitvalue=Double.parseDouble(chit.getChitvalue());
				info.setChitvalue(chitvalue.toString());
				
				System.out.println("chit");
				info.setChitid(chit.getChitid());
				info.setChitgroupid(group.getChitgroupid());
				info.setGroupnumber(group.getGroupnumber());
				info.setStartdate(group.getStartdate());
				info.setEnddate(group.getEnddate());
				info.setChitname(chit.getTitle());
				List<PaymentsModel> payments = paymentsDao.getByGroupId(group.getChitgroupid());
				System.out.println("payments");
				Double payed = 0.0;
				Double pending = 0.0;
				double currpaypending = 0.0;
				double tillmonthpaymenttotal = 0.0;
				Calendar cal = Calendar.getInstance();
				Date date1 = cal.getTime();
			    // Date.getMonth() is zero-based and Date.getYear() counts from 1900, so both are
			    // shifted; month 2 becomes 3, and the key has the form month/year with no leading
			    // zero, such as "3/" followed by the four-digit year.
			    int month= date1.getMonth();
			    month++;
			    int year = date1.getYear();
			    year=year+1900;
			    String MonthYear =month+"/"+year;
			    // Finds this month's record; when one exists, its dividentmonth minus one selects
			    // the records of the preceding dividend month, so dividentmonth "04" gives 3.
			    GroupPaymentRecordModel recodgetmonth = groupPaymentRecordDao.recodgetmonth(group.getChitgroupid(), MonthYear);
			    List<GroupPaymentRecordModel> records = new ArrayList<>();
			    if(recodgetmonth!=null) {
			     records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(group.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth())-1);
			    
			    for(int i=0;i<records.size();i++) {
			    	GroupPaymentRecordModel pay = records.get(i);
			    	currpaypending=currpaypending+Double.parseDouble(pay.getMonthelypay());
			    }
			    }
			    // The summed monthly pay is per member, so it is scaled by member count: 2 records
			    // of 500 with 10 members gives 10000.
			    currpaypending = currpaypending * members.size();
			    info.setCurrentamountpending(currpaypending+"");
			    records = groupPaymentRecordDao.getBychitgroupid(group.getChitgroupid());
			    for(int i=0;i<records.size();i++) {
			    	GroupPaymentRecordModel pay = records.get(i);
			    	tillmonthpaymenttotal=tillmonthpaymenttotal+Double.parseDouble(pay.getMonthelypay());
			    }
			    // Same scaling over every record of the group, giving the total expected from all
			    // members across all recorded months.
			    tillmonthpaymenttotal = tillmonthpaymenttotal*members.size();
			    double tillmonthpaymenttotalpayed = 0;
			    double currentmonthbalance = 0.0;
			    for(int i=0;i<records.size();i++) {
			    	GroupPaymentRecordModel record = records.get(i);
			    	// The query uses the current month and year, not record, so the same payments
			    	// are added once per record: 3 records and payments totalling 200 give 600.
			    	List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(group.getChitgroupid(), month, year);
			    	for(int j=0;j<currentmonthpayments.size();j++) {
			    		PaymentsModel payment = currentmonthpayments.get(j);
			    		tillmonthpaymenttotalpayed = tillmonthpaymenttotalpayed + Double.parseDouble(payment.getAmountpayed());
			    	}
			    	
			    }
			    currentmonthbalance =tillmonthpaymenttotal-tillmonthpaymenttotalpayed;

			    info.setPreviousamountpending(currentmonthbalance+"");
			    info.setCurrentmonth(month+"/"+year);
			    // pending starts from the full chit value and each step subtracts the running paid
			    // total: value 1000 with payments 100 and 200 gives pending 900 then 600, and
			    // received 300.
			    pending =Double.parseDouble(chit.getChitvalue());
			    if(payments.size()>0) {
			    	System.out.println("payments");
			    	for(int i=0;i<payments.size();i++) {
			    		PaymentsModel payment = payments.get(i);
			    		payed=Double.parseDouble(payment.getAmountpayed())+payed;
			    		pending = pending-payed;
			    	}
			    }
			    info.setAmountpending(pending.toString());
			    info.setAmountreceived(payed.toString());
			    
			    PaymentDto paymentDto = new PaymentDto();
			    paymentDto.setChitgroupid(chitgroupid);
			    // The four figures from PaymentServices replace the pending, received, previous
			    // and current amounts set above, so the returned header carries the values that
			    // service computes.
			    PaymentHeaderResponse paymentheader = paymentServices.getpaymentheaderdetailsByChitGroupId(paymentDto);
			    info.setAmountpending(paymentheader.getPending());
			    info.setAmountreceived(paymentheader.getReceived());
			    info.setPreviousamountpending(paymentheader.getPrevious());
			    info.setCurrentamountpending(paymentheader.getTotal());
			    
			}
			return info;
		}catch(Exception e) {
			throw new Exception(e);
		}
		
	}
	
	/**
	 * Same header as getmemberheaderinfo, but for the month given as monthyear in the form
	 * month/year instead of the current date.
	 */
	@Override
	public MemberHeaderInfo getmemberheaderinfowithMonth(Long chitgroupid,String monthyear)throws Exception{
		try {
			System.out.println("yes");
			MemberHeaderInfo info = new MemberHeaderInfo();
			System.out.println("MemberHeaderInfo");
			ChitGroupModel group = chitGroupDao.getById(chitgroupid);
			System.out.println("ChitGroupModel");
			Boolean presentchit = chitsDao.existsById(group.getChitid());
			ChitsModel chit= new ChitsModel();
			if(presentchit) {
				chit = chitsDao.getById(group.getChitid());
			}
			List<ChitGroupMembersModel> members = chitGroupMembersDao.getBygroupIdList(group.getChitgroupid());
			if(presentchit) {
				Double chitvalue=Double.parseDouble(chit.getChitvalue());
				info.setChitvalue(chitvalue.toString());
				System.out.println("chit");
				info.setChitid(chit.getChitid());
				info.setChitgroupid(group.getChitgroupid());
				info.setGroupnumber(group.getGroupnumber());
				info.setStartdate(group.getStartdate());
				info.setEnddate(group.getEnddate());
				info.setChitname(chit.getTitle());
				// The text before the first slash is the month and the rest is the year; input
				// without a slash makes substring(0, -1) throw, and "07/" plus a year yields month
				// 7, with the rebuilt key dropping the leading zero.
				String receivedmonth = monthyear.substring(0, monthyear.indexOf("/"));
			    String receivedyear = monthyear.substring(monthyear.indexOf("/")+1);

			    int month = Integer.parseInt(receivedmonth);
			    int year=Integer.parseInt(receivedyear);
			    String MonthYear =month+"/"+year;
			    // Unlike the current-month variant, only payments of the requested month and year
			    // are loaded here, so received and pending below cover that month alone.
			    List<PaymentsModel> payments = paymentsDao.findByChitgroupidAndMonthAndYear(group.getChitgroupid(), month, year);
				System.out.println("payments");
				Double payed = 0.0;
				Double pending = 0.0;
				double currpaypending = 0.0;
				double tillmonthpaymenttotal = 0.0;
				
			    GroupPaymentRecordModel recodgetmonth = groupPaymentRecordDao.recodgetmonth(group.getChitgroupid(), MonthYear);
			    List<GroupPaymentRecordModel> records = new ArrayList<>();
			    if(recodgetmonth!=null) {
			     records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(group.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth())-1);
			    
			    for(int i=0;i<records.size();i++) {
			    	GroupPaymentRecordModel pay = records.get(i);
			    	currpaypending=currpaypending+Double.parseDouble(pay.getMonthelypay());
			    }
			    }
			    currpaypending = currpaypending * members.size();
			    info.setCurrentamountpending(currpaypending+"");
			    records = groupPaymentRecordDao.getBychitgroupid(group.getChitgroupid());
			    for(int i=0;i<records.size();i++) {
			    	GroupPaymentRecordModel pay = records.get(i);
			    	tillmonthpaymenttotal=tillmonthpaymenttotal+Double.parseDouble(pay.getMonthelypay());
			    }
			    tillmonthpaymenttotal = tillmonthpaymenttotal*members.size();
			    double tillmonthpaymenttotalpayed = 0;
			    double currentmonthbalance = 0.0;
			    System.out.println(tillmonthpaymenttotal);
			    for(int i=0;i<records.size();i++) {
			    	GroupPaymentRecordModel record = records.get(i);
			    	
			    	// Payments are added only for records whose dividentmonth is at or after the
			    	// requested month number; the comparison uses the month alone, not the year.
			    	if(month<=Integer.parseInt(record.getDividentmonth())) {
			    	List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(group.getChitgroupid(), month, year);
			    	for(int j=0;j<currentmonthpayments.size();j++) {
			    		PaymentsModel payment = currentmonthpayments.get(j);
			    		tillmonthpaymenttotalpayed = tillmonthpaymenttotalpayed + Double.parseDouble(payment.getAmountpayed());
			    	}
			    	
			    }
			    }
			    
			    currentmonthbalance =tillmonthpaymenttotal-tillmonthpaymenttotalpayed;

			    info.setPreviousamountpending(currentmonthbalance+"");
			    info.setCurrentmonth(month+"/"+year);
			    pending =Double.parseDouble(chit.getChitvalue());
			    if(payments.size()>0) {
			    	System.out.println("payments");
			    	for(int i=0;i<payments.size();i++) {
			    		PaymentsModel payment = payments.get(i);
			    		payed=Double.parseDouble(payment.getAmountpayed())+payed;
			    		pending = pending-payed;
			    	}
			    }
			    info.setAmountpending(pending.toString());
			    info.setAmountreceived(payed.toString());
			    
			    PaymentDto paymentDto = new PaymentDto();
			    paymentDto.setChitgroupid(chitgroupid);
			    paymentDto.setMonth(month+"");
			    paymentDto.setYear(year+"");
			    // The month-specific PaymentServices call takes month and year as text, and its
			    // four figures replace those computed above.
			    PaymentHeaderResponse paymentheader = paymentServices.getpaymentheaderdetailsByMonthAndChitGroupId(paymentDto);
			    info.setAmountpending(paymentheader.getPending());
			    info.setAmountreceived(paymentheader.getReceived());
			    info.setPreviousamountpending(paymentheader.getPrevious());
			    info.setCurrentamountpending(paymentheader.getTotal());
			    
			}
			return info;
		}catch(Exception e) {
			throw new Exception(e);
		}
		
	}
	
	@Override
	public ResponseDto edit(ChitsDto chitsDto) throws Exception {
		try {
			// A null chitid returns an Error response; otherwise every field is overwritten from
			// the DTO, so a null field in the request is stored as null.
			if(chitsDto.getChitid()!=null) {
				ChitsModel chit = chitsDao.getById(chitsDto.getChitid());
			    chit.setTitle(chitsDto.getTitle());
			    chit.setChitvalue(chitsDto.getChitvalue());
			    chit.setTotalmonths(chitsDto.getTotalmonths());
			    chit.setNumberofmembers(chitsDto.getNumberofmembers());
			    chit.setMonthlysubscription(chitsDto.getMonthlysubscription());
			    chit.setWeeklysubscription(chitsDto.getWeeklysubscription());
			    chit.setDailysubscription(chitsDto.getDailysubscription());
			    chit = chitsDao.save(chit);
			    ResponseDto response = new ResponseDto("Success", "Chit edit Successfully","Test");			
				return response;		
			}
			ResponseDto response = new ResponseDto("Error", "Chit edit failed","Test");			
			return response;	
		}catch(Exception e) {
			throw new Exception(e);
		}
		
	}

	@Override
	public ResponseDto delete(Long chitid) throws Exception {
		try {
			 // No existence check is made here; the response reports success whenever the DAO call
			 // returns without throwing.
			 chitsDao.delete(chitid);
				ResponseDto response = new ResponseDto("Success", "Chit deleted Successfully","Test");			
				return response;
		}catch(Exception e) {
			throw new Exception(e);
		}
	}
}
