/*
 * Records payments made by members of chit groups and works out, from those payments, the dues,
 * excess balances and dashboard totals that the read methods report. Payments are stored against a
 * member-in-group link with month and year text. The group payment records, one per group month
 * with its monthly pay, are written by getmonthforpaymentsave, and every due calculation later
 * reads them back by their "month/year" text or their divident month number. AddPayment1 settles a
 * new payment against what is still owed for the month, moves any surplus into the primary
 * member's balance or draws on that balance, and, once the month is settled, writes a per-month
 * summary and rechecks the ermember flag through ermemberfunction. Amounts are kept as strings and
 * parsed to Double for every sum, so a stored amount that is not a number makes the surrounding
 * call throw.
 */
package com.main.Service;

import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.DividentDao;
import com.main.dao.GroupPaymentRecordDao;
import com.main.dao.MemberDao;
import com.main.dao.PaymentsDao;
import com.main.dao.PaymentsForMonthDao;
import com.main.dto.PaymentDto;
import com.main.dto.PaymentTabsDto;
import com.main.dto.ResponseDto;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.ChitsModel;
import com.main.model.DividentModel;
import com.main.model.GroupPaymentRecordModel;
import com.main.model.MemberModel;
import com.main.model.PaymentsForMonthModel;
import com.main.model.PaymentsModel;
import com.main.model.PrimaryMemberModel;
import com.main.model.RepaymentModel;
import com.main.repository.PrimaryMemberRepository;
import com.main.repository.RepaymentRepository;
import com.main.response.MemberPaymentDetails;
import com.main.response.PaymentHeaderResponse;
import com.main.response.PaymentMonthYear;
import com.main.response.RepaymentResponse;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose collaborators are field-injected. It keeps no state of its own between
 * calls, so each call works only on what it reads from the DAOs and repositories. Methods that
 * have a try block rethrow any failure wrapped in a new Exception, so a parse error or a failed
 * lookup reaches the caller as a checked Exception with the original as its cause.
 */
@Service
public class PaymentServicesImpl implements PaymentServices {

	@Autowired
	PaymentsDao paymentsDao;

	@Autowired
	MemberDao memberDao;

	@Autowired
	ChitGroupDao chitGroupDao;
	
	@Autowired
	ChitGroupMembersDao chitGroupMembersDao;
	
	@Autowired
	ChitsDao chitsDao;

	@Autowired
	DividentDao dividentDao;

	@Autowired
	GroupPaymentRecordDao groupPaymentRecordDao;

	/**
	 * Holds the primary member rows whose balance string acts as the running excess: AddPayment1
	 * adds surpluses to it and draws shortfalls from it, the detail and tab views show it, and
	 * repay lowers it.
	 */
	@Autowired
	PrimaryMemberRepository primaryMemberRepository;

	/**
	 * Per-month summary rows, which AddPayment1 writes at most once per member link, month and
	 * year, and only when that month is settled.
	 */
	@Autowired
	PaymentsForMonthDao paymentsForMonthDao;
	
	@Autowired
	RepaymentRepository repaymentRepository;
	
	/**
	 * Stores one payment for a member link. It first validates the month and amount and may mark
	 * the member as agent-eligible. It then saves the payment with an excess figure equal to the
	 * month's pay minus this payment, and finally rechecks the ermember flag. Error results come
	 * back as a ResponseDto with status "Error" and nothing saved; only an unexpected exception is
	 * thrown.
	 */
	@Override
	public ResponseDto AddPayment(PaymentDto paymentDto) throws Exception {
		try {
			// A request without a member link id skips every step and falls through to the "Member
			// details Not Found" response.
			if(paymentDto.getChitgroupmembersid()!=null) {
				PaymentsModel model = new PaymentsModel();
				MemberModel member = new MemberModel();
				ChitGroupModel chitsgroup = new ChitGroupModel();
				ChitGroupMembersModel chitsgroupmembers;
				
				Double payment = 0.0;
				Double afterbalance = 0.0;
				Double monthlypayments = 0.0;
				Double aftercalculations = 0.0;
				
				Double balance = 0.0;

				if(paymentDto.getMonth()==null) {
					ResponseDto response = new ResponseDto("Error", "Payment Month not Selected", "Test");
					return response;
				}
				
				// The month text must have the form "month/year": "3/2024" splits into month "3"
				// and year "2024". Text with no slash makes indexOf return -1, and substring(0,
				// -1) then throws.
				String MonthYear = paymentDto.getMonth();
		        String month =  MonthYear.substring(0, MonthYear.indexOf("/"));
		        String year = MonthYear.substring(MonthYear.indexOf("/")+1);
				
		        if(paymentDto.getAmountpayed()!=null) {
					// Double.parseDouble throws NumberFormatException on non-numeric text, and the
					// outer catch passes that on wrapped.
					payment = Double.parseDouble(paymentDto.getAmountpayed());
					
					if(!isValidAmount(payment)) {
						ResponseDto response = new ResponseDto("Error", "Amount is invalid", "Test");
						return response;
					}
					
					// The member is resolved through the stored member link, not taken from the
					// request, so the saved payment always carries the member id that the link
					// points to.
					chitsgroupmembers = chitGroupMembersDao.getById(paymentDto.getChitgroupmembersid());
					member = memberDao.getById(chitsgroupmembers.getMemberid());
					
					// This block runs only for a member whose addedbyagent is false and whose
					// agentpaymentdone is false. Because agentpaymentdone is compared after
					// unboxing, it must not be null when addedbyagent is false.
					if(member.getAddedbyagent()!=null && member.getAddedbyagent()==false &&
							member.getAgentpaymentdone()==false) {
						// Fetches group records with 3L as the second argument. The checks below
						// read elements 0, 1 and 2 in turn, so the list needs at least three
						// entries or get throws IndexOutOfBoundsException.
						List<GroupPaymentRecordModel> records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(chitsgroupmembers.getChitgroupid(),3L);
						Boolean eligible1 = false;
						Boolean eligible2 = false;
						Boolean eligible3 = false;
						
						// Each check works the same way: parse the record's monthly pay, split its
						// "month/year" text, sum this member's payments dated in that month, and
						// treat the month as covered when nothing remains owed. Example: pay 1000
						// with payments of 600 and 400 gives a balance of 0, so eligible1 becomes
						// true.
						if(eligible1 == false) {
							GroupPaymentRecordModel record = records.get(0);

							Double paymentneeded = Double.parseDouble(record.getMonthelypay());
							String recordmonth =  record.getMonthyear().substring(0, record.getMonthyear().indexOf("/"));
					        String recordyear = record.getMonthyear().substring(record.getMonthyear().indexOf("/")+1);
					        
					        Double paymentreceived= 0.0;
					        Double paymentbalance= 0.0;
					        
					        List<PaymentsModel> pays = paymentsDao.getbychitgroupmemberidmonthyear(chitsgroupmembers.getChitgroupmembersid(), Integer.parseInt(recordmonth), Integer.parseInt(recordyear));
					        
					        for (int k = 0; k < pays.size(); k++) {
								PaymentsModel pay = pays.get(k);
								
								// paymentdate must be text that ZonedDateTime.parse accepts, which
								// means an ISO date-time with an offset or zone. A bare date such
								// as "2024-03-05" throws DateTimeParseException.
								ZonedDateTime zonedDateTime = ZonedDateTime.parse(pay.getPaymentdate());
                    			
								int payyear = zonedDateTime.getYear(); 
								int paymonth = zonedDateTime.getMonthValue();
								
                    			// Each payment is checked again against its own parsed date, so a
                    			// row fetched for the month but dated in another month adds
                    			// nothing to the sum.
                    			if(payyear == Integer.parseInt(recordyear)) {
                    				if(paymonth == Integer.parseInt(recordmonth)) {
        								 paymentreceived =  paymentreceived + Double.parseDouble(pay.getAmountpayed());
                    				}
                    			}
							}

							paymentbalance = paymentneeded - paymentreceived;
							
							if(paymentbalance<=0) {
								eligible1 =true;
							}
						}
						// Same coverage check as above, applied to the second record.
						if(eligible2 == false) {
							GroupPaymentRecordModel record = records.get(1);

							Double paymentneeded = Double.parseDouble(record.getMonthelypay());
							String recordmonth =  record.getMonthyear().substring(0, record.getMonthyear().indexOf("/"));
					        String recordyear = record.getMonthyear().substring(record.getMonthyear().indexOf("/")+1);
					        
					        Double paymentreceived= 0.0;
					        Double paymentbalance= 0.0;
					        
					        List<PaymentsModel> pays = paymentsDao.getbychitgroupmemberidmonthyear(chitsgroupmembers.getChitgroupmembersid(), Integer.parseInt(recordmonth), Integer.parseInt(recordyear));
					        
					        for (int k = 0; k < pays.size(); k++) {
								PaymentsModel pay = pays.get(k);
								
								ZonedDateTime zonedDateTime = ZonedDateTime.parse(pay.getPaymentdate());
                    			
								int payyear = zonedDateTime.getYear(); 
								int paymonth = zonedDateTime.getMonthValue();
								
                    			if(payyear == Integer.parseInt(recordyear)) {
                    				if(paymonth == Integer.parseInt(recordmonth)) {
        								 paymentreceived =  paymentreceived + Double.parseDouble(pay.getAmountpayed());
                    				}
                    			}
							}

							paymentbalance = paymentneeded - paymentreceived;
							
							if(paymentbalance<=0) {
								eligible2 =true;
							}
						}
						// Same coverage check again, applied to the third record.
						if(eligible3 == false) {
							GroupPaymentRecordModel record = records.get(2);
							
							Double paymentneeded = Double.parseDouble(record.getMonthelypay());
							String recordmonth =  record.getMonthyear().substring(0, record.getMonthyear().indexOf("/"));
					        String recordyear = record.getMonthyear().substring(record.getMonthyear().indexOf("/")+1);
					        
					        Double paymentreceived= 0.0;
					        Double paymentbalance= 0.0;
					        
					        List<PaymentsModel> pays = paymentsDao.getbychitgroupmemberidmonthyear(chitsgroupmembers.getChitgroupmembersid(), Integer.parseInt(recordmonth), Integer.parseInt(recordyear));
					        
					        for (int k = 0; k < pays.size(); k++) {
								PaymentsModel pay = pays.get(k);
								
								ZonedDateTime zonedDateTime = ZonedDateTime.parse(pay.getPaymentdate());
                    			
								int payyear = zonedDateTime.getYear(); 
								int paymonth = zonedDateTime.getMonthValue();
								
                    			if(payyear == Integer.parseInt(recordyear)) {
                    				if(paymonth == Integer.parseInt(recordmonth)) {
        								 paymentreceived =  paymentreceived + Double.parseDouble(pay.getAmountpayed());
                    				}
                    			}
							}

							paymentbalance = paymentneeded - paymentreceived;
							
							if(paymentbalance<=0) {
								eligible3 =true;
							}
						}
						// The flag is set and the member saved only when all three months are
						// covered; if any one falls short, the member row is left untouched.
						if(eligible1 == true && eligible2 == true && eligible3 == true) {
							member.setAgenteligibleforpayment(eligible1);
            				member = memberDao.save(member);
						}
					}
					
					// Finds the group's record whose month text equals the request's month.
					// getmonthforpaymentsave writes that text from int values, as in "3/2024", so
					// the lookup uses the request's string as given.
					Optional<GroupPaymentRecordModel> currentmonthrec = groupPaymentRecordDao.getBychitgroupidAndMonthYearString(chitsgroupmembers.getChitgroupid(),paymentDto.getMonth());

					if (currentmonthrec.isPresent()) {
				        if(balance!=null && balance != 0) {
				        	chitsgroup = chitGroupDao.getById(chitsgroupmembers.getChitgroupid());
							monthlypayments = Double.parseDouble(currentmonthrec.get().getMonthelypay()); 
							afterbalance = monthlypayments - payment;
							aftercalculations = afterbalance - balance;
							if(aftercalculations>0) {
								aftercalculations = 0 + aftercalculations;
							}
				        }
				        else {
				        	// The excess stored on the payment is the month's pay minus this one
				        	// payment. Example: pay 1000 and a payment of 400 store 600.0; a
				        	// payment of 1200 stores -200.0. Earlier payments in the same month
				        	// are not subtracted here.
				        	chitsgroup = chitGroupDao.getById(chitsgroupmembers.getChitgroupid());
						
							monthlypayments = Double.parseDouble(currentmonthrec.get().getMonthelypay()); 
							
							aftercalculations = monthlypayments - payment;
							
							if(aftercalculations>0) {
								aftercalculations = 0 + aftercalculations;
							}
				        }
					}
					else {
						// With no record for the chosen month the method returns an error, and
						// neither the payment nor the member link is saved.
						ResponseDto response = new ResponseDto("Error", "Selected month is wrong", "Test");
						return response;
					}
					
				}
				else {
					ResponseDto response = new ResponseDto("Error", "Amount is empty", "Test");
					return response;
				}
				// The payment row is filled only after every check has passed. Its member id comes
				// from the loaded member and its month and year from the split request text.
				model.setMemberid(member.getMemberid());
				model.setChitgroupid(chitsgroupmembers.getChitgroupid());
				model.setChitgroupmembersid(chitsgroupmembers.getChitgroupmembersid());
				// String concatenation stores the Double in its Java text form, so 600 becomes
				// "600.0".
				model.setExcessbalance(""+aftercalculations);
				model.setMonth(month);
				model.setYear(year);
				model.setAmountpayed(paymentDto.getAmountpayed());
				model.setPaymentdate(paymentDto.getPaymentdate());
				model.setModeofpayment(paymentDto.getModeofpayment());
				model.setDescription(paymentDto.getDescription());

				// The payment is saved before the ermember recheck, so the sum taken below already
				// includes this payment.
				model = paymentsDao.save(model);
				
				
				// getErmember is unboxed for the comparison, so it must not be null. The recheck
				// adds up the monthly pay of the records fetched with 1L and compares that with
				// the member's payments in the first record's month. Example: a required 2000
				// against 2000 paid gives Total 0, which clears the flag and sets eligibility to
				// "Eligible".
				if(chitsgroupmembers.getErmember() == true) {
					Double payed = 0.0;
					Double balance1= 0.0;
					Double Total= 0.0;
					List<GroupPaymentRecordModel> records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(chitsgroupmembers.getChitgroupid(),1L);

					for (int i = 0; i < records.size(); i++) {
						GroupPaymentRecordModel pam = records.get(i);
						balance1 = balance1 + Double.parseDouble(pam.getMonthelypay());
					}
					
					// The month and year come from splitting the first record's text, so an empty
					// record list makes records.get(0) throw.
					List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupmembersidAndMonthAndYear(chitsgroupmembers.getChitgroupmembersid(),records.get(0).getMonthyear().substring(0,records.get(0).getMonthyear().indexOf("/")), records.get(0).getMonthyear().substring(records.get(0).getMonthyear().indexOf("/")+1));

			        for (int i = 0; i < currentmonthpayments.size(); i++) {
			        	PaymentsModel pam = currentmonthpayments.get(i);
						payed = payed + Double.parseDouble(pam.getAmountpayed());
					}
			        System.out.println("balance : "+balance1 +"payed : "+payed);
			        
			        Total= balance1 - payed;
			        
			        if(Total<=0) {
			        	chitsgroupmembers.setErmember(false);	
			        	chitsgroupmembers.setEligibility("Eligible");
			        }
			        
				}
				
				// The member link is saved on every successful call, whether or not the recheck
				// changed it.
				chitsgroupmembers = chitGroupMembersDao.save(chitsgroupmembers);

		        ResponseDto response = new ResponseDto("Success", "payment Created Successfully", "Test");
				return response;
			}
			ResponseDto response = new ResponseDto("Error", "Member details Not Found", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Stores a payment and settles it against what is still owed for the month. It may top up a
	 * shortfall from the primary member's balance, or push a surplus into that balance. It saves
	 * the payment row, and when the month ends up exactly covered it writes a per-month summary
	 * and rechecks the ermember flag. Nothing is written when validation fails or no record exists
	 * for the month.
	 */
	@Override
	public ResponseDto AddPayment1(PaymentDto paymentDto) throws Exception {
		try {
			if(paymentDto.getChitgroupmembersid()!=null) {
				if(paymentDto.getMonth()==null) {
					ResponseDto response = new ResponseDto("Error", "Payment Month not Selected", "Test");
					return response;
				}
				
				String MonthYear = paymentDto.getMonth();
		        String month =  MonthYear.substring(0, MonthYear.indexOf("/"));
		        String year = MonthYear.substring(MonthYear.indexOf("/")+1);
		        
				Double payment = 0.0;

				Double monthlypayments = 0.0;
				Double excessused = 0.0;
				Double aftercalculations = 0.0;
				Double amountpayedpermonth = 0.0;
				
				Double balance = 0.0;
				
				Boolean savetomonth = false;

				// Loads the member link, then the member it points to. Both lookups happen before
				// the amount is checked, so a bad link id fails even when the amount is also
				// missing.
				ChitGroupMembersModel chitsgroupmembers = chitGroupMembersDao.getById(paymentDto.getChitgroupmembersid());

				PaymentsModel model = new PaymentsModel();

				MemberModel member  = memberDao.getById(chitsgroupmembers.getMemberid());
				
				chitGroupDao.getById(chitsgroupmembers.getChitgroupid());

		        if(paymentDto.getAmountpayed()!=null) {
					payment = Double.parseDouble(paymentDto.getAmountpayed());
					System.out.println("payment"+payment);
					if(!isValidAmount(payment)) {
						ResponseDto response = new ResponseDto("Error", "Amount is invalid", "Test");
						return response;
					}
					// The excess balance belongs to the primary member: the link's primarymemberid
					// when it is set, otherwise its own memberid. Every link that resolves to the
					// same primary therefore shares and changes one balance.
					PrimaryMemberModel primary = new PrimaryMemberModel();
					if(chitsgroupmembers.getPrimarymemberid()!=null) {
						primary =  primaryMemberRepository.getByMemberId(chitsgroupmembers.getPrimarymemberid());
					}
					else {
						primary =  primaryMemberRepository.getByMemberId(chitsgroupmembers.getMemberid());
					}
					System.out.println(chitsgroupmembers.getMemberid());
					// Double.parseDouble throws NullPointerException on a null balance and
					// NumberFormatException on non-numeric text, so the primary row needs a
					// numeric balance string.
					balance = Double.parseDouble(primary.getBalance());
					System.out.println("balance"+balance);
					
					Optional<GroupPaymentRecordModel> currentmonthrec = groupPaymentRecordDao.getBychitgroupidAndMonthYearString(chitsgroupmembers.getChitgroupid(),paymentDto.getMonth());

					if (currentmonthrec.isPresent()) {
						// The month record's divident id is copied onto the payment; the summary
						// step later uses it to look up the divident.
						model.setDividentid(currentmonthrec.get().getDividentid());
				        monthlypayments = Double.parseDouble(currentmonthrec.get().getMonthelypay()); 
				        System.out.println("monthlypayments"+monthlypayments);
				        // What is still owed for the month is its pay minus every earlier payment
				        // for the same link, month and year. Example: 1000 − 300 = 700. Earlier
				        // rows store the combined amount in amountpayed, so any excess they drew
				        // already counts toward the month.
				        List<PaymentsModel> alreadys = paymentsDao.findByChitgroupmembersidAndMonthAndYear(chitsgroupmembers.getChitgroupmembersid(),month, year);
				        for (PaymentsModel already : alreadys) {
				        	monthlypayments = monthlypayments - Double.parseDouble(already.getAmountpayed());
				            System.out.println("monthlypayments"+monthlypayments);
						}
				        // The sign decides the branch: positive means still short, negative means
				        // a surplus, zero means exactly settled. Example: 700 owed − 500 paid =
				        // 200 short.
				        aftercalculations  = monthlypayments - payment;
				        System.out.println("aftercalculations"+aftercalculations);
						if(aftercalculations>0) {
							System.out.println("afterbalance");
							// getUseexcess is unboxed by the comparison, so a request reaching
							// this shortfall branch must carry a non-null useexcess.
							if(paymentDto.getUseexcess() == true) {
								System.out.println("lessaftercalculations"+aftercalculations);
								// The balance covers the whole shortfall. Example: balance 500 and
								// short 200 give excessused 200, an amount for the month of 500 +
								// 200 = 700, a remaining balance of 300, and the month marked
								// settled.
								if(balance > aftercalculations) {
									excessused = aftercalculations;
									amountpayedpermonth = Double.parseDouble(paymentDto.getAmountpayed()) + aftercalculations; 
									balance = balance - (aftercalculations);
									savetomonth = true;
								}
								else if(balance < aftercalculations) {
									excessused = balance;
									balance = 0.0;
									System.out.println("excessused" + excessused);
									amountpayedpermonth = Double.parseDouble(paymentDto.getAmountpayed()) + excessused;
								}
								else {
									excessused = balance;
									amountpayedpermonth = balance + Double.parseDouble(paymentDto.getAmountpayed());
									balance = 0.0 ;
									savetomonth = true;
								}
								
								System.out.println("excessused" + excessused);
								System.out.println("afterbalance"+balance);
		
								// excessbalance records the primary balance left after drawing,
								// and amountpayed records the combined member-plus-excess figure.
								// The raw amount the member handed over is kept separately in
								// amountpayedbymember.
								model.setExcessbalance(""+balance);
								model.setExcessused(""+excessused);
								System.out.println(amountpayedpermonth+"amountpayed for month");
								model.setAmountpayed(""+amountpayedpermonth);
								
								System.out.println("yes equal");
		
								System.out.println("afterbalance");
		
								// The primary balance is saved here, before the payment row itself
								// is saved further down.
								primary.setBalance(""+balance);
								primary = primaryMemberRepository.save(primary);
								System.out.println("yes less");
							}
							else {
								System.out.println("afterbalance");
								model.setExcessused("0.0");
								model.setExcessbalance(""+balance);
								model.setAmountpayed(paymentDto.getAmountpayed());
							}
							
							System.out.println("yes less");
						}
						else if(aftercalculations<0) {
			        		model.setExcessused("0.0");
							amountpayedpermonth = Double.parseDouble(paymentDto.getAmountpayed()) + (aftercalculations);
							System.out.println("amountpayedpermonth"+amountpayedpermonth);
							balance = balance + (Math.abs(aftercalculations));
							System.out.println("balance"+balance);
							model.setExcessbalance(""+balance);
							model.setAmountpayed(""+amountpayedpermonth);
							
							System.out.println("yes equal");

							primary.setBalance(""+balance);
							primary = primaryMemberRepository.save(primary);
							System.out.println("yes great");
							savetomonth=true;
						}

						else {
							System.out.println("afterbalance");
							model.setExcessused("0.0");
							model.setExcessbalance(""+balance);
							model.setAmountpayed(paymentDto.getAmountpayed());
							
			        		System.out.println("yes equal");
			        		savetomonth=true;
						}
					}
					else {
						// The primary balance is changed only inside the branches above, so
						// returning here leaves both the balance and the payments untouched.
						ResponseDto response = new ResponseDto("Error", "payment record not found for the selected month", "Test");
						return response;
					}
					
				}
				else {
					ResponseDto response = new ResponseDto("Error", "Amount is empty", "Test");
					return response;
				}
				model.setMemberid(member.getMemberid());
				model.setChitgroupid(chitsgroupmembers.getChitgroupid());
				model.setChitgroupmembersid(chitsgroupmembers.getChitgroupmembersid());
				
				model.setMonth(month);
				model.setYear(year);
				// amountpayedbymember always holds the raw amount from the request, while
				// amountpayed may differ from it once excess has been added or a surplus removed.
				model.setAmountpayedbymember(paymentDto.getAmountpayed());
				model.setPaymentdate(paymentDto.getPaymentdate());
				model.setModeofpayment(paymentDto.getModeofpayment());
				model.setDescription(paymentDto.getDescription());

				// The payment is saved before the summary step, so the sum ermemberfunction takes
				// includes it.
				model = paymentsDao.save(model);
				

				// A summary is written only when the month became exactly covered, and at most
				// once per link, month and year: if one already exists, no second row is added.
				// The ermember recheck runs on every settled payment either way.
				if(savetomonth) {
					Optional<PaymentsForMonthModel> saveformonthcheck = paymentsForMonthDao.findByChitgroupmembersidAndMonthAndYear(chitsgroupmembers.getChitgroupmembersid(), month, year);
					if(saveformonthcheck.isEmpty()) {
						PaymentsForMonthModel saveformonth = new PaymentsForMonthModel();

						saveformonth.setChitgroupid(model.getChitgroupid());
						saveformonth.setMemberid(model.getMemberid());
						saveformonth.setDividentid(model.getDividentid());
						saveformonth.setChitgroupmembersid(model.getChitgroupmembersid());
						saveformonth.setMonth(month);
						saveformonth.setYear(year);
						
						// The summary's collection amount and divident come from the divident
						// whose id was copied off the month record earlier.
						DividentModel div = dividentDao.getByDividentid(model.getDividentid());
						saveformonth.setCollectionamount(div.getMonthlysubscription());
						saveformonth.setDivident(div.getDivident());
						
						saveformonth = paymentsForMonthDao.save(saveformonth);
					}
					ermemberfunction(chitsgroupmembers);
				}

		        ResponseDto response = new ResponseDto("Success", "payment Created Successfully", "Test");
				return response;
			}
			ResponseDto response = new ResponseDto("Error", "Member details Not Found", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Rechecks the ermember flag for a member link and always saves the link afterwards. It
	 * compares the total monthly pay of the records fetched with 1L against what the member paid
	 * in the first of those records' month.
	 */
	private void ermemberfunction(ChitGroupMembersModel chitsgroupmembers) {
		System.out.println("ermember");
		Double payed = 0.0;
		Double balance1= 0.0;
		// The same record call is made elsewhere with a record's divident month parsed as a Long;
		// here 1L is passed, and every returned record's monthly pay is added into balance1.
		List<GroupPaymentRecordModel> records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(chitsgroupmembers.getChitgroupid(),1L);

		for (int i = 0; i < records.size(); i++) {
			GroupPaymentRecordModel pam = records.get(i);
			balance1 = balance1 + Double.parseDouble(pam.getMonthelypay());
		}
		
		// Only payments in the first record's month are counted, so the record list must not be
		// empty, or records.get(0) throws.
		List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupmembersidAndMonthAndYear(chitsgroupmembers.getChitgroupmembersid(),records.get(0).getMonthyear().substring(0,records.get(0).getMonthyear().indexOf("/")), records.get(0).getMonthyear().substring(records.get(0).getMonthyear().indexOf("/")+1));

        for (int i = 0; i < currentmonthpayments.size(); i++) {
        	PaymentsModel pam = currentmonthpayments.get(i);
			payed = payed + Double.parseDouble(pam.getAmountpayed());
		}
        System.out.println("balance : "+balance1 +"payed : "+payed);
        // A sum at or below the amount paid clears the flag and sets eligibility to "Eligible".
        // Example: required 1000 and paid 1000 clears it; paid 900 leaves the link as it was.
        if(balance1<=payed) {
            System.out.println("eligible");
        	chitsgroupmembers.setErmember(false);	
        	chitsgroupmembers.setEligibility("Eligible");
        }
        else {
            System.out.println("noteligible");
        }

		chitsgroupmembers = chitGroupMembersDao.save(chitsgroupmembers);
	}

	/**
	 * Accepts zero and every positive finite amount, and rejects null, NaN, either infinity and
	 * negatives. Example: -5 fails, 0 passes.
	 */
	private boolean isValidAmount(Double amount) {
		return amount != null && !amount.isNaN() && !amount.isInfinite() && amount >= 0;
	}

	/**
	 * Maps every stored payment through the PaymentDto constructor; with no rows it returns an
	 * empty list.
	 */
	@Override
	public List<PaymentDto> getAll() throws Exception {
		try {
			List<PaymentsModel> model = paymentsDao.getAll();
			List<PaymentDto> dto = new ArrayList<>();
			model.stream().forEach(payment -> {
				dto.add(new PaymentDto(payment));
			});
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Copies one stored payment's fields into a new PaymentDto by hand. The month field carries
	 * the stored month text as it is.
	 */
	@Override
	public PaymentDto getById(Long paymentid) throws Exception {
		try {
			PaymentsModel model = paymentsDao.getById(paymentid);
			PaymentDto dto = new PaymentDto();
			dto.setPaymentid(model.getPaymentid());
			dto.setChitgroupid(model.getChitgroupid());
			dto.setMemberid(model.getMemberid());
			dto.setDividentid(model.getDividentid());
			dto.setChitgroupmembersid(model.getChitgroupmembersid());
			dto.setMonth(model.getMonth());
			dto.setAmountpayed(model.getAmountpayed());
			dto.setPaymentdate(model.getPaymentdate());
			dto.setModeofpayment(model.getModeofpayment());
			dto.setDescription(model.getDescription());
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Returns every payment recorded against one member link, mapped through the PaymentDto
	 * constructor, in the order the DAO yields them.
	 */
	@Override
	public List<PaymentDto> getbychitgroupmemberid(Long chitgroupmembersid) throws Exception {
		try {
			List<PaymentsModel> model = paymentsDao.getbychitgroupmemberid(chitgroupmembersid);
			List<PaymentDto> dto = new ArrayList<>();
			model.stream().forEach(payment -> {
				dto.add(new PaymentDto(payment));
			});
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Lists the "month/year" labels of a member's group for each divident of the group's chit,
	 * keeping only months up to and including the current one. Each label is the group start date
	 * moved forward by the divident's month number minus one.
	 */
	@Override
	public List<PaymentMonthYear> getmonthforpayment(Long chitgroupmembersid) throws Exception {
		try {
			List<PaymentMonthYear> datas= new ArrayList<>();

			ChitGroupMembersModel member = chitGroupMembersDao.getById(chitgroupmembersid);
			ChitGroupModel group = chitGroupDao.getById(member.getChitgroupid());
			ChitsModel chit = chitsDao.getById(group.getChitid());
			
			List<DividentModel> dividents = dividentDao.getByChitid(chit.getChitid());
			for (int i = 0; i < dividents.size(); i++) {
				PaymentMonthYear data= new PaymentMonthYear();
				DividentModel divident = dividents.get(i);
				// The group start date must be in yyyy-MM-dd form or parse throws ParseException.
				// It is parsed again on each pass, so the month shift below never builds on the
				// previous one.
				Date date1= new SimpleDateFormat("yyyy-MM-dd").parse(group.getStartdate());
				// Date.setMonth rolls an overflowing month into the next year. Example: start
				// 2023-11-15 with divident month "3" gives setMonth(10 + 2 = 12), which is January
				// 2024. getMonth is zero-based and getYear counts from 1900, hence the +1 and
				// +1900, so the label becomes "1/2024".
				date1.setMonth(date1.getMonth()+(Integer.parseInt(divident.getMonth())-1));
				int month =  date1.getMonth() +1;
				int year = date1.getYear() + 1900;
				String monthYear = month + "/" + year;
				data.setMonthyear(monthYear);
				
				LocalDate currentDate = LocalDate.now();
				// Keeps months on or before the current month. Example: in May 2024, "12/2023" is
				// kept, "5/2024" is kept, and "6/2024" is dropped.
				if (year <= currentDate.getYear()) {
		            if (year != currentDate.getYear() || month <= currentDate.getMonthValue()) {
		                datas.add(data);
		            }
		        }
			}
			return datas;
		}
		catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Same month labelling and filtering as getmonthforpayment, starting from a group id instead
	 * of a member link.
	 */
	@Override
	public List<PaymentMonthYear> getmonthforpaymentbygroupid(Long chitgroupid) throws Exception {
		try {
			List<PaymentMonthYear> datas= new ArrayList<>();

			ChitGroupModel group = chitGroupDao.getById(chitgroupid);
			ChitsModel chit = chitsDao.getById(group.getChitid());
			
			List<DividentModel> dividents = dividentDao.getByChitid(chit.getChitid());
			for (DividentModel divident : dividents) {
				PaymentMonthYear data= new PaymentMonthYear();
				Date date1= new SimpleDateFormat("yyyy-MM-dd").parse(group.getStartdate());
				date1.setMonth(date1.getMonth()+(Integer.parseInt(divident.getMonth())-1));
				int month =  date1.getMonth() +1;
				int year = date1.getYear() + 1900;
				String monthYear = month + "/" + year;
				data.setMonthyear(monthYear);
				
				LocalDate currentDate = LocalDate.now();
				if (year <= currentDate.getYear()) {
		            if (year != currentDate.getYear() || month <= currentDate.getMonthValue()) {
		                datas.add(data);
		            }
		        }
			}
			return datas;
		}
		catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Writes one group payment record per divident of the group's chit, each carrying the
	 * divident's id, month number, monthly subscription as the monthly pay, and bid amount, and
	 * returns every label without any date filter. Each call saves a fresh record for every
	 * divident without looking up existing ones.
	 */
	@Override
	public List<PaymentMonthYear> getmonthforpaymentsave(Long chitgroupid) throws Exception {
		try {
			List<PaymentMonthYear> datas= new ArrayList<>();

			ChitGroupModel group = chitGroupDao.getById(chitgroupid);
			ChitsModel chit = chitsDao.getById(group.getChitid());
			
			List<DividentModel> dividents = dividentDao.getByChitid(chit.getChitid());
			for (int i = 0; i < dividents.size(); i++) {
				GroupPaymentRecordModel record = new GroupPaymentRecordModel();
				PaymentMonthYear data= new PaymentMonthYear();
				DividentModel divident = dividents.get(i);
				record.setChitgroupid(group.getChitgroupid());
				record.setChitid(group.getChitid());
				record.setDividentid(divident.getDividentid());
				record.setDividentmonth(divident.getMonth());
				record.setMonthelypay(divident.getMonthlysubscription());
				record.setBidamount(divident.getBidamount());
				
				Date date1= new SimpleDateFormat("yyyy-MM-dd").parse(group.getStartdate());
				date1.setMonth(date1.getMonth()+(Integer.parseInt(divident.getMonth())-1));
				int month =  date1.getMonth() +1;
				int year = date1.getYear() + 1900;
				String monthYear = month + "/" + year;
				data.setMonthyear(monthYear);
				
				// The record's month text uses unpadded int values, such as "1/2024"; the payment
				// and detail methods look records up by this exact text.
				record.setMonthyear(month + "/" + year);
				record = groupPaymentRecordDao.save(record);
				
				
				datas.add(data);
			}
			return datas;
		}
		catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Builds a member link's payment summary for the current month: excess balance, what is due
	 * this month, what is pending up to now, what is pending on the whole chit, and the total
	 * received. Every sum is parsed from stored strings, and negative pending figures are reported
	 * as "0.0".
	 */
	@Override
	public MemberPaymentDetails getmemberpaymentdetails(Long chitgroupmembersid) throws Exception {

		MemberPaymentDetails details = new MemberPaymentDetails();
		
		ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(chitgroupmembersid);
		ChitGroupModel group = chitGroupDao.getById(groupmember.getChitgroupid());
		ChitsModel chit = chitsDao.getById(group.getChitid());
		
		details.setTitle(chit.getTitle());
		details.setChitvalue(chit.getChitvalue());
		
		details.setStartmonth(groupmember.getStartdate());
		details.setEndmonth(groupmember.getEnddate());

		Double monthlysubscription = 0.0;
		Double currentmonthdue = 0.0;
		Double currentmonthpayed = 0.0;
		Double totalpayed = 0.0;
		Double totalvalue = 0.0;
		Double totalpending = 0.0;

        Double tillmonthpaymenttotalpayed = 0.0;
        Double currentmonthbalance = 0.0;
        
        double currpaypending=0.0;
        
        List<GroupPaymentRecordModel> records;
        
        double tillmonthpaymenttotal=0.0;

		Boolean paymentpresent;
		
		// The excess shown is the balance of the primary member, resolved the same way AddPayment1
		// resolves it, so linked memberships show the same figure.
		PrimaryMemberModel primarys = new PrimaryMemberModel();
		if(groupmember.getPrimarymemberid()!=null) {
			primarys = primaryMemberRepository.getByMemberId(groupmember.getPrimarymemberid());
		}
		else {
			primarys = primaryMemberRepository.getByMemberId(groupmember.getMemberid());
		}
		details.setExcessamount(primarys.getBalance());

		// The current month comes from the deprecated Date getters: getMonth is zero-based and
		// getYear counts from 1900. For May 2024 they give 4 and 124, which become "5/2024".
		Calendar cal= Calendar.getInstance();
		Date date1 =cal.getTime();
        int month =  date1.getMonth()+1;
        int year = date1.getYear() + 1900;

        String MonthYear = month + "/" + year;

        records = new ArrayList<>();
        // When the group has a record for the current month, the records for its divident month
        // are fetched. All of their pay is summed as currpaypending, and only the last one's pay
        // becomes monthlysubscription. Example: pays of 1000, 950 and 900 give 2850 and 900.
        Boolean existsrecodgetmonth = groupPaymentRecordDao.existsByChitgroupidAndMonthyear(group.getChitgroupid(), MonthYear);
        if(existsrecodgetmonth == true) {
        	GroupPaymentRecordModel recodgetmonth = groupPaymentRecordDao.recodgetmonth(group.getChitgroupid(),MonthYear);
			System.out.println(recodgetmonth.getDividentmonth());
        	if(recodgetmonth!=null) {
        		records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(group.getChitgroupid(), Long.parseLong(recodgetmonth.getDividentmonth()));         
		        for (int i = 0; i < records.size(); i++) {
					GroupPaymentRecordModel pay = records.get(i);

					if(i == records.size()-1) {
		        		System.out.println("immm");
						monthlysubscription = monthlysubscription + Double.parseDouble(pay.getMonthelypay());
		        	}
					currpaypending = currpaypending + Double.parseDouble(pay.getMonthelypay());
				}

        	}
        }

        LocalDate currentdate = LocalDate.now();
		int currentYear = currentdate.getYear();
        int currentMonth = currentdate.getMonthValue();

        groupPaymentRecordDao.getBychitid(chit.getChitid());
        

        paymentpresent = paymentsDao.existsBychitgroupmembersid(chitgroupmembersid);

        // Adds up this member's payments dated in the current month, skipping null or empty
        // amounts. With no payments at all, the paid figure stays 0.
        if(paymentpresent == true) {
			
			List<PaymentsModel> currentmonthpayments = paymentsDao.getbychitgroupmemberidmonthyear(chitgroupmembersid, currentMonth, currentYear);

			if(currentmonthpayments!=null && currentmonthpayments.size()!=0) {
        		for (int j = 0; j < currentmonthpayments.size(); j++) {
        			PaymentsModel paymentsModel = currentmonthpayments.get(j);
        			if(paymentsModel.getAmountpayed()!=null && !paymentsModel.getAmountpayed().isEmpty()) {
        				currentmonthpayed = currentmonthpayed+Double.parseDouble(paymentsModel.getAmountpayed());
        			}
        		}
        	}
		}
        // Due this month is the last record's pay minus what was paid this month. Example: 900 −
        // 500 = 400. A negative result is reported as "0.0" further down.
        currentmonthdue = monthlysubscription-currentmonthpayed;
        
		// The expected side adds the monthly pay of every record of the group, while the paid side
		// below counts only months up to the current one.
		records = groupPaymentRecordDao.getBychitgroupid(group.getChitgroupid());
        for (int i = 0; i < records.size(); i++) {
			GroupPaymentRecordModel pay = records.get(i);
			tillmonthpaymenttotal = tillmonthpaymenttotal + Double.parseDouble(pay.getMonthelypay());
		}
        

		for (int i = 0; i < records.size(); i++) {

			GroupPaymentRecordModel record1 = records.get(i);
			// Each month up to the current one counts this member's payments for that month once.
			int recordmonth = Integer.parseInt(record1.getMonthyear().substring(0, record1.getMonthyear().indexOf("/")));
			int recordyear = Integer.parseInt(record1.getMonthyear().substring(record1.getMonthyear().indexOf("/")+1));
			// Months are compared as year*12 + month. Example: "11/2023" gives 24287, which is at
			// or below 24290 for "2/2024", so it is counted.
			if(recordyear*12+recordmonth <= year*12+month) {
				
				List<PaymentsModel> currentmonthpayments = paymentsDao.getbychitgroupmemberidmonthyear(groupmember.getChitgroupmembersid(),recordmonth, recordyear);

				for (int j = 0; j < currentmonthpayments.size(); j++) {
					PaymentsModel payment = currentmonthpayments.get(j);
					tillmonthpaymenttotalpayed = tillmonthpaymenttotalpayed + Double.parseDouble(payment.getAmountpayed());
				}
			}
		}

		// Pending is the expected total minus the amount paid up to now; if that is negative it is
		// reported as "0.0".
		currentmonthbalance = tillmonthpaymenttotal - tillmonthpaymenttotalpayed ;
		
		details.setCurrentmonthpaymentpending(""+currpaypending);

		if(currentmonthbalance<0) {
			details.setAmountpending("0.0");
		}
		else {
			details.setAmountpending(""+currentmonthbalance);
		}

		details.setCurrentmonth(month+"/"+year);
		
		
		// The total received adds every payment of the link in any month, and the chit's pending
		// amount is the chit value minus that total. Example: 100000 − 35000 = 65000. An overpaid
		// chit shows "0.0".
		if(paymentpresent == true) {
			List<PaymentsModel> payments = paymentsDao.getbychitgroupmemberid(chitgroupmembersid);

        	for (int i = 0; i < payments.size(); i++) {
        		PaymentsModel payment = payments.get(i);
        		totalpayed = totalpayed + Double.parseDouble(payment.getAmountpayed());
			}
        	
            totalvalue = Double.parseDouble(chit.getChitvalue());
    		totalpending = totalvalue-totalpayed;
    		
    		if(totalpending<0) {
				details.setTotalamountpending("0.0");
    		}
    		else {
				details.setTotalamountpending(totalpending.toString());
    		}
    		if(currentmonthdue<0) {
				details.setCurrentmonthdue("0.0");
    		}
    		else {
				details.setCurrentmonthdue(currentmonthdue.toString());
    		}
    		details.setAmountreceived(totalpayed.toString());
    		return details;
		}
		else {
			totalvalue = Double.parseDouble(chit.getChitvalue());
			totalpending = Double.parseDouble(chit.getChitvalue());
			
			if(totalpending<0) {
				details.setTotalamountpending("0.0");
    		}
    		else {
				details.setTotalamountpending(totalpending.toString());
    		}
			
			if(currentmonthdue<0) {
				details.setCurrentmonthdue("0.0");
    		}
    		else {
				details.setCurrentmonthdue(currentmonthdue.toString());
    		}

			details.setAmountreceived(totalpayed.toString());
    		return details;
		}
	}

	/**
	 * Same summary as getmemberpaymentdetails, but for a caller-given month in "month/year" form
	 * instead of the current month.
	 */
	@Override
	public MemberPaymentDetails getmemberpaymentdetailswithmonth(Long chitgroupmembersid, String month)
			throws Exception {

		MemberPaymentDetails details = new MemberPaymentDetails();
		
		ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(chitgroupmembersid);
		ChitGroupModel group = chitGroupDao.getById(groupmember.getChitgroupid());
		ChitsModel chit = chitsDao.getById(group.getChitid());
		
		Boolean paymentpresent = paymentsDao.existsBychitgroupmembersid(chitgroupmembersid);

		details.setTitle(chit.getTitle());
		details.setChitvalue(chit.getChitvalue());
		
		details.setStartmonth(groupmember.getStartdate());
		details.setEndmonth(groupmember.getEnddate());

		Double monthlysubscription = 0.0;
		Double currentmonthdue = 0.0;
		Double currentmonthpayed = 0.0;
		Double totalpayed = 0.0;
		
        // The month text is split at its first slash; without one, substring(0, -1) throws.
        String Month =  month.substring(0, month.indexOf("/"));
        String Year = month.substring(month.indexOf("/")+1);
		
		Double totalvalue = 0.0;
		Double totalpending = 0.0;

        Double tillmonthpaymenttotalpayed = 0.0;
        Double currentmonthbalance = 0.0;

        double currpaypending=0.0;
        
        double tillmonthpaymenttotal=0.0;
		
		PrimaryMemberModel primarys = new PrimaryMemberModel();
		if(groupmember.getPrimarymemberid()!=null) {
			primarys = primaryMemberRepository.getByMemberId(groupmember.getPrimarymemberid());
		}
		else {
			primarys = primaryMemberRepository.getByMemberId(groupmember.getMemberid());
		}
		details.setExcessamount(primarys.getBalance());

        int currentYear = Integer.parseInt(Year);
        int currentMonth =  Integer.parseInt(Month);
        
        int intmonth =  Integer.parseInt(Month);
        int year = Integer.parseInt(Year);

        // The label is rebuilt from the parsed ints, so "03/2024" becomes "3/2024" and matches the
        // unpadded text that getmonthforpaymentsave saves.
        String MonthYear = intmonth + "/" + year;

        Boolean existsrecodgetmonth = groupPaymentRecordDao.existsByChitgroupidAndMonthyear(group.getChitgroupid(), MonthYear);
        

        List<GroupPaymentRecordModel> records = new ArrayList<>();
    	if(existsrecodgetmonth == true) {
    		GroupPaymentRecordModel recodgetmonth = groupPaymentRecordDao.recodgetmonth(group.getChitgroupid(),MonthYear);
        	if(recodgetmonth!=null) {
        		records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(group.getChitgroupid(), Long.parseLong(recodgetmonth.getDividentmonth()));         
		        for (int i = 0; i < records.size(); i++) {
					GroupPaymentRecordModel pay = records.get(i);
					
					if(i == records.size()-1) {
						monthlysubscription = monthlysubscription + Double.parseDouble(pay.getMonthelypay());
		        	}
					currpaypending = currpaypending + Double.parseDouble(pay.getMonthelypay());
				}

        	}
        }
        

		// This variant queries the month's payments even when the member has none; an empty list
		// leaves the paid figure at 0.
		List<PaymentsModel> currentmonthpayments = paymentsDao.getbychitgroupmemberidmonthyear(chitgroupmembersid, currentMonth, currentYear);
		System.out.println(currentmonthpayments.size());
		if(currentmonthpayments!=null && currentmonthpayments.size()>0) {
    		for (int j = 0; j < currentmonthpayments.size(); j++) {
    			PaymentsModel paymentsModel = currentmonthpayments.get(j);
    			if(paymentsModel.getAmountpayed()!=null && !paymentsModel.getAmountpayed().isEmpty()) {
    				currentmonthpayed = currentmonthpayed+Double.parseDouble(paymentsModel.getAmountpayed());
    			}
    		}
    	}

		System.out.println(monthlysubscription+ "ufu6tyy" + currentmonthpayed);
        currentmonthdue = monthlysubscription-currentmonthpayed;
        
        details.setCurrentmonthpaymentpending(""+currpaypending);
        
        
        records = groupPaymentRecordDao.getBychitgroupid(group.getChitgroupid());
        for (int i = 0; i < records.size(); i++) {
			GroupPaymentRecordModel pay = records.get(i);
			tillmonthpaymenttotal = tillmonthpaymenttotal + Double.parseDouble(pay.getMonthelypay());
		}
        
        for (int i = 0; i < records.size(); i++) {
			GroupPaymentRecordModel record = records.get(i);
			// Each month up to the requested one counts this member's payments for that month once.
			int recordmonth = Integer.parseInt(record.getMonthyear().substring(0, record.getMonthyear().indexOf("/")));
			int recordyear = Integer.parseInt(record.getMonthyear().substring(record.getMonthyear().indexOf("/")+1));
			if(recordyear*12+recordmonth <= year*12+intmonth) {
				
				List<PaymentsModel> currentmonthpayments1 = paymentsDao.getbychitgroupmemberidmonthyear(chitgroupmembersid, recordmonth, recordyear);

				for (int j = 0; j < currentmonthpayments1.size(); j++) {
					PaymentsModel payment = currentmonthpayments1.get(j);
					tillmonthpaymenttotalpayed = tillmonthpaymenttotalpayed + Double.parseDouble(payment.getAmountpayed());
				}
			}
		}
        // As in the current-month version, the expected side covers every group record, while the
        // paid side covers only months up to the requested one.
        currentmonthbalance = tillmonthpaymenttotal - tillmonthpaymenttotalpayed ;

		if(currentmonthbalance<0) {
			details.setAmountpending("0.0");
		}
		else {
			details.setAmountpending(""+currentmonthbalance);
		}
		
		details.setCurrentmonth(MonthYear);
		
		if(paymentpresent == true) {
			List<PaymentsModel> payments = paymentsDao.getbychitgroupmemberid(chitgroupmembersid);

        	for (int i = 0; i < payments.size(); i++) {
        		PaymentsModel payment = payments.get(i);
        		totalpayed = totalpayed + Double.parseDouble(payment.getAmountpayed());
			}
        	
            totalvalue = Double.parseDouble(chit.getChitvalue());
    		totalpending = totalvalue-totalpayed;
    		
    		if(totalpending<0) {
				details.setTotalamountpending("0.0");
    		}
    		else {
				details.setTotalamountpending(totalpending.toString());
    		}
    		if(currentmonthdue<0) {
				details.setCurrentmonthdue("0.0");
    		}
    		else {
				details.setCurrentmonthdue(currentmonthdue.toString());
    		}
    		details.setAmountreceived(totalpayed.toString());
    		return details;
		}
		else {
			totalvalue = Double.parseDouble(chit.getChitvalue());
			totalpending = Double.parseDouble(chit.getChitvalue());
			
			if(totalpending<0) {
				details.setTotalamountpending("0.0");
    		}
    		else {
				details.setTotalamountpending(totalpending.toString());
    		}
			
			if(currentmonthdue<0) {
				details.setCurrentmonthdue("0.0");
    		}
    		else {
				details.setCurrentmonthdue(currentmonthdue.toString());
    		}

			details.setAmountreceived(totalpayed.toString());
    		return details;
		}
	}

	/**
	 * Partly updates an existing payment: only the request fields that are not null overwrite the
	 * stored ones, so sending only a description changes only the description. A request without a
	 * payment id gets an "error" response and nothing is saved.
	 */
	@Override
	public ResponseDto edit(PaymentDto dto) throws Exception {
		try {
			if (dto.getPaymentid()!=null) {
				PaymentsModel model = paymentsDao.getById(dto.getPaymentid());
				
				if(dto.getPaymentid() != null) {
					model.setPaymentid(dto.getPaymentid());
				}
				if(dto.getChitgroupid() != null) {
					model.setChitgroupid(dto.getChitgroupid());
				}
				if(dto.getMemberid() != null) {
					model.setMemberid(dto.getMemberid());
				}
				if(dto.getDividentid() != null) {
					model.setDividentid(dto.getDividentid());
				}
				if(dto.getChitgroupmembersid() != null) {
					model.setChitgroupmembersid(dto.getChitgroupmembersid());
				}
				if(dto.getMonth() != null) {
					model.setMonth(dto.getMonth());
				}
				if(dto.getAmountpayed() != null) {
					model.setAmountpayed(dto.getAmountpayed());
				}
				if(dto.getPaymentdate() != null) {
					model.setPaymentdate(dto.getPaymentdate());
				}
				if(dto.getModeofpayment() != null) {
					model.setModeofpayment(dto.getModeofpayment());
				}
				if(dto.getDescription() != null) {
					model.setDescription(dto.getDescription());
				}
				
				model = paymentsDao.save(model);

				ResponseDto response = new ResponseDto("Success", "payment edited Successfully", "Test");
				return response;
			}
			ResponseDto response = new ResponseDto("error", "payment deteils not Provided", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Passes the payment id straight to the DAO and reports success once that call returns without
	 * throwing.
	 */
	@Override
	public ResponseDto delete(PaymentDto paymentDto) throws Exception {
		try {
			paymentsDao.delete(paymentDto.getPaymentid());
			ResponseDto response = new ResponseDto("Success", "payment Deleted Successfully", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Lists one group's payments for a given month and year, each turned into a tab row. Month and
	 * year are parsed as Long, so non-numeric text throws and comes back wrapped.
	 */
	@Override
	public List<PaymentTabsDto> getByMonthAndChitgroupid(PaymentDto paymentDto) throws Exception {
		try {
			Long month = Long.parseLong(paymentDto.getMonth());
			Long year = Long.parseLong(paymentDto.getYear());
			List<PaymentsModel> model = paymentsDao.getByMonthAndYearLongAndChitgroupId(month, year, paymentDto.getChitgroupid());
			List<PaymentTabsDto> dto = new ArrayList<>();
			if(model.size()>0) {
				model.stream().forEach(payment -> {
					dto.add(PaymentDtoTabMapper(payment));
				});
			}
			
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	/**
	 * Lists every payment of one group, each mapped to a tab row, with no month filter despite the
	 * method's name.
	 */
	@Override
	public List<PaymentTabsDto> getByMonthByChitGroupId(PaymentDto paymentDto) throws Exception {
		try {
			List<PaymentsModel> model = paymentsDao.getByChitGroupId(paymentDto.getChitgroupid());
			List<PaymentTabsDto> dto = new ArrayList<>();
			if(model.size()>0) {
				model.stream().forEach(payment -> {
					dto.add(PaymentDtoTabMapper(payment));
				});
			}
			
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Lists all payments for a given month and year across every group, each mapped to a tab row.
	 */
	@Override
	public List<PaymentTabsDto> getByMonth(PaymentDto paymentDto) throws Exception {
		try {
			Long month = Long.parseLong(paymentDto.getMonth());
			Long year = Long.parseLong(paymentDto.getYear());
			List<PaymentsModel> model = paymentsDao.getByMonthAndYearLong(month, year);
			List<PaymentTabsDto> dto = new ArrayList<>();
			if(model.size()>0) {
				model.stream().forEach(payment -> {
					dto.add(PaymentDtoTabMapper(payment));
				});
			}
			
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Maps every stored payment to a tab row; each row costs several lookups, so the work grows
	 * with the number of payments.
	 */
	@Override
	public List<PaymentTabsDto> getByMonthAll(PaymentDto paymentDto) throws Exception {
		try {
			List<PaymentsModel> model = paymentsDao.getAll();
			List<PaymentTabsDto> dto = new ArrayList<>();
			if(model.size()>0) {
				model.stream().forEach(payment -> {
					dto.add(PaymentDtoTabMapper(payment));
				});
			}
			
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	/**
	 * Builds one tab row for a payment by loading its group, chit, member link and member. The
	 * status and the month totals it shows are always worked out for the current calendar month,
	 * not for the month the payment was made in.
	 */
	private PaymentTabsDto PaymentDtoTabMapper(PaymentsModel payment) {
		PaymentTabsDto tab = new PaymentTabsDto();
		
		ChitGroupModel group = chitGroupDao.getById(payment.getChitgroupid());
		ChitsModel chit = chitsDao.getById(group.getChitid());
		
		ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(payment.getChitgroupmembersid());
		MemberModel member = memberDao.getById(groupmember.getMemberid());
		
		Calendar cal= Calendar.getInstance();
		Date date1 =cal.getTime();
        int month =  date1.getMonth()+1;
        int year = date1.getYear() + 1900;

        Double currentmonthpayed = 0.0;
        Double pending = 0.0;
        Long passed = 0L;

        String MonthYear = month + "/" + year;
        
        GroupPaymentRecordModel recodgetmonth = groupPaymentRecordDao.recodgetmonth(group.getChitgroupid(), MonthYear);
        
        tab.setChitid(chit.getChitid());
     	tab.setChitgroupid(group.getChitgroupid());
     	
     	tab.setMemberid(groupmember.getMemberid());
     	// The member name is shown as "Secondname(Name)".
     	tab.setMembername(member.getSecondname()+"("+member.getName()+")");
		tab.setChitname(chit.getTitle());
		tab.setChitgroupmembersid(groupmember.getChitgroupmembersid());
		tab.setChitvalue(chit.getChitvalue());
		
		// The member's payments dated in the current month are summed, skipping null or empty
		// amounts.
		Boolean paymentpresent = paymentsDao.existsBychitgroupmembersid(groupmember.getChitgroupmembersid());
		if(paymentpresent == true) {
			List<PaymentsModel> currentmonthpayments = paymentsDao.getbychitgroupmemberidmonthyear(groupmember.getChitgroupmembersid(),month, year);

			for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel paymentsModel = currentmonthpayments.get(j);
				if(paymentsModel.getAmountpayed()!=null && !paymentsModel.getAmountpayed().isEmpty()) {
    				currentmonthpayed = currentmonthpayed+Double.parseDouble(paymentsModel.getAmountpayed());
				}
			}
		}
     	
		// Filled only when the group has a record for the current month; otherwise months passed
		// stays 0 and no subscription or status is set. Months passed is the divident month minus
		// one, so "4" gives 3.
		if(recodgetmonth!=null) {
			passed = Long.parseLong(recodgetmonth.getDividentmonth())-1;
			pending = Double.parseDouble(recodgetmonth.getMonthelypay()) - currentmonthpayed; 

	     	tab.setMonthsubscriptionamount(recodgetmonth.getMonthelypay());
	     	// "completed" needs a non-zero amount paid this month that exactly equals the monthly
	     	// pay. Example: pay 1000 and paid 1000 give completed; paid 1200 leaves pending at
	     	// -200, which gives "pending".
	     	if((currentmonthpayed!=0 && (pending == 0 && currentmonthpayed == Double.parseDouble(recodgetmonth.getMonthelypay())))) {
	     		tab.setPaymentstatus("completed");
	     	}
	     	else {
	     		tab.setPaymentstatus("pending");
	     	}
		}
     	
     	
     	// The pending amount shown is the primary member's balance, with the primary resolved from
     	// primarymemberid, falling back to memberid.
     	PrimaryMemberModel primary = primaryMemberRepository.getByMemberId(groupmember.getPrimarymemberid() != null
     			? groupmember.getPrimarymemberid() : groupmember.getMemberid());
     	tab.setMonthpased(""+passed);
     	tab.setMonthpendingamount(primary.getBalance());

		// payed is this one payment's amount, while monthamountpayed is everything the member paid
		// in the current month.
		tab.setPayed(payment.getAmountpayed());
     	
		tab.setMonthamountpayed(""+currentmonthpayed);
     	
     	tab.setModeofpayment(payment.getModeofpayment());
     	tab.setDescription(payment.getDescription());
     	return tab;
	}

	/**
	 * Builds dashboard totals across every group. The total is the expected pay for the current
	 * month, received is what was paid in it, and pending is their difference. previous is the
	 * expected pay for the prior month minus every payment made in that month.
	 */
	@Override
	public PaymentHeaderResponse getpaymentheaderdetails(PaymentDto paymentDto) throws Exception {
		
		PaymentHeaderResponse header = new PaymentHeaderResponse();
		
		chitGroupDao.getAll();
		
		Double previoustotapayment= 0.0;
		double previousmonthpaymentpayed=0;
		double monthpaymenttotal=0;
		double monthpaymentpayed=0;
		double monthbalance=0;
		
		Calendar cal= Calendar.getInstance();
		Date date1 =cal.getTime();
        int month =  date1.getMonth()+1;
        int year = date1.getYear() + 1900;
        
        String MonthYear = month + "/" + year;
        
        List<GroupPaymentRecordModel> recodgetmonths = new ArrayList<>();
        List<GroupPaymentRecordModel> records = new ArrayList<>();
        
        System.out.println(MonthYear);
        // Fetches the records of every group whose month text matches the current month.
        recodgetmonths = groupPaymentRecordDao.recodgetmonthList(MonthYear);
        System.out.println(recodgetmonths.size());
        for (int k = 0; k < recodgetmonths.size(); k++) {

	        GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
			System.out.println(recodgetmonth.getChitgroupid() + "jhkgh" + Long.parseLong(recodgetmonth.getDividentmonth()));
        	records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           	
	        
	        for (int i = 0; i < records.size(); i++) {
				GroupPaymentRecordModel pay = records.get(i);
				
				System.out.println(pay.getChitgroupid() + "hvuyh" +month + "hujfy" + year);
	        	paymentsDao.findByChitgroupidAndMonthAndYear(pay.getChitgroupid(),month, year);
	        	
			}
	        
	        List<GroupPaymentRecordModel> recordss = groupPaymentRecordDao.recodgetmonthList(recodgetmonth.getChitgroupid(),recodgetmonth.getDividentmonth());           

	        for (int i = 0; i < recordss.size(); i++) {
				GroupPaymentRecordModel pay = recordss.get(i);
				
				// Expected pay is scaled by the group's member count. Example: monthly pay 1000 in
				// a group of 20 members adds 20000.
				monthpaymenttotal = monthpaymenttotal + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
	        
	        // Received adds every payment of that group dated in the current month.
	        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(recodgetmonth.getChitgroupid(),month, year);
	        for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel payment = currentmonthpayments.get(j);
				monthpaymentpayed = monthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
			}
		}
        
        // LocalDate.minusMonths crosses year ends, so January 2024 gives December 2023.
        LocalDate currentDate1 = LocalDate.now();
        LocalDate previousMonthDate = currentDate1.minusMonths(1);
        int previousMonth;
        int previousYear;
        
        previousMonth = previousMonthDate.getMonthValue();
        previousYear = previousMonthDate.getYear();
        
        MonthYear = previousMonth + "/" + previousYear;
        recodgetmonths = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthList(MonthYear);
        
        for (int k = 0; k < recodgetmonths.size(); k++) {

			GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
	        for (int i = 0; i < records.size(); i++) {
				GroupPaymentRecordModel pay = records.get(i);
				
				// Expected pay for the prior month is again monthly pay times the number of
				// members in the group.
				previoustotapayment = previoustotapayment + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
		}

        // The prior month's received amount is taken from every payment with that month and year
        // text, not from one group only.
        List<PaymentsModel> currentmonthpayments = paymentsDao.getByMonthAndYear(""+previousMonth, ""+previousYear);
        System.out.println(currentmonthpayments.size());
        for (int j = 0; j < currentmonthpayments.size(); j++) {
			PaymentsModel payment = currentmonthpayments.get(j);	
			previousmonthpaymentpayed = previousmonthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
		}

        // Example: expected 20000 with 18000 received gives a previous figure of 2000. An overpaid
        // month gives a negative figure here, left as it is.
        previoustotapayment = previoustotapayment - previousmonthpaymentpayed;
        
        // Pending is the total minus the amount received, e.g. 20000 − 15000 = 5000, and it goes
        // negative when more was received than expected.
        monthbalance = monthpaymenttotal - monthpaymentpayed;
        
		header.setPrevious(""+previoustotapayment);
		header.setPending(""+monthbalance);
		header.setReceived(""+monthpaymentpayed);
		header.setTotal(""+monthpaymenttotal);
		
		return header;
	}
	
	/**
	 * Same dashboard totals as getpaymentheaderdetails, but for a caller-given month and year,
	 * with "previous" measured against the month before that.
	 */
	@Override
	public PaymentHeaderResponse getpaymentheaderdetailsByMonth(PaymentDto paymentDto) throws Exception {
		PaymentHeaderResponse header = new PaymentHeaderResponse();
		
		chitGroupDao.getAll();
		
		Double previoustotapayment= 0.0;
		double previousmonthpaymentpayed=0;
		double monthpaymenttotal=0;
		double monthpaymentpayed=0;
		double monthbalance=0;
		
		int month= Integer.parseInt(paymentDto.getMonth());
		int year = Integer.parseInt(paymentDto.getYear());
        
        String MonthYear = month + "/" + year;
        
        List<GroupPaymentRecordModel> recodgetmonths = new ArrayList<>();
        List<GroupPaymentRecordModel> records = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthList(MonthYear);
        for (int k = 0; k < recodgetmonths.size(); k++) {

	        GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
	       
	        List<GroupPaymentRecordModel> recordss = groupPaymentRecordDao.recodgetmonthList(recodgetmonth.getChitgroupid(),recodgetmonth.getDividentmonth());           
	        for (int i = 0; i < recordss.size(); i++) {
				GroupPaymentRecordModel pay = recordss.get(i);
				
				monthpaymenttotal = monthpaymenttotal + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
	        
	        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(recodgetmonth.getChitgroupid(),month, year);
	        for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel payment = currentmonthpayments.get(j);
				monthpaymentpayed = monthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
			}
		}
        
        
        // LocalDate.of throws DateTimeException unless the month is 1 to 12, so an out-of-range
        // month fails here, after the current-month sums are done.
        LocalDate previousDate = LocalDate.of(year, month, 1);
        LocalDate previousMonthDate1 = previousDate.minusMonths(1);
        
        month = previousMonthDate1.getMonthValue();
        year = previousMonthDate1.getYear();
        
        MonthYear = month + "/" + year;
        recodgetmonths = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthList(MonthYear);
        

        for (int k = 0; k < recodgetmonths.size(); k++) {

        	GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
	        for (int i = 0; i < records.size(); i++) {
				GroupPaymentRecordModel pay = records.get(i);
				
				previoustotapayment = previoustotapayment + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
		}

        List<PaymentsModel> currentmonthpayments = paymentsDao.getByMonthAndYear(""+month, ""+year);
        for (int j = 0; j < currentmonthpayments.size(); j++) {
			PaymentsModel payment = currentmonthpayments.get(j);	
			previousmonthpaymentpayed = previousmonthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
		}
        
        previoustotapayment = previoustotapayment - previousmonthpaymentpayed;
        
        // Only the size of the prior-month gap is reported: a 600 shortfall and a 600 overpayment
        // both show as 600.0.
        previoustotapayment = Math.abs(previoustotapayment);
        
        monthbalance = monthpaymenttotal - monthpaymentpayed;
        
		header.setPrevious(""+previoustotapayment);
		header.setPending(""+monthbalance);
		header.setReceived(""+monthpaymentpayed);
		header.setTotal(""+monthpaymenttotal);
		
		return header;
	}

	/**
	 * Dashboard totals for the current month limited to one group. Unlike the all-groups version,
	 * the prior month's received amount counts only that group's payments.
	 */
	@Override
	public PaymentHeaderResponse getpaymentheaderdetailsByChitGroupId(PaymentDto paymentDto) throws Exception {
		PaymentHeaderResponse header = new PaymentHeaderResponse();
		
		Double previoustotapayment= 0.0;
		double previousmonthpaymentpayed=0;
		double monthpaymenttotal=0;
		double monthpaymentpayed=0;
		double monthbalance=0;
		
		Calendar cal= Calendar.getInstance();
		Date date1 =cal.getTime();
        int month =  date1.getMonth()+1;
        int year = date1.getYear() + 1900;
        
        String MonthYear = month + "/" + year;
        
        List<GroupPaymentRecordModel> recodgetmonths = new ArrayList<>();
        List<GroupPaymentRecordModel> records = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,paymentDto.getChitgroupid());
        for (int k = 0; k < recodgetmonths.size(); k++) {

	        GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
	        List<GroupPaymentRecordModel> recordss = groupPaymentRecordDao.recodgetmonthList(recodgetmonth.getChitgroupid(),recodgetmonth.getDividentmonth());           
	        for (int i = 0; i < recordss.size(); i++) {
				GroupPaymentRecordModel pay = recordss.get(i);
				
				monthpaymenttotal = monthpaymenttotal + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
	        
	        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(recodgetmonth.getChitgroupid(),month, year);
	        for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel payment = currentmonthpayments.get(j);
				monthpaymentpayed = monthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
			}
		}
        
        LocalDate currentDate1 = LocalDate.now();
        LocalDate previousMonthDate = currentDate1.minusMonths(1);
        int previousMonth;
        int previousYear;
        
        previousMonth = previousMonthDate.getMonthValue();
        previousYear = previousMonthDate.getYear();
        
        MonthYear = previousMonth + "/" + previousYear;
        recodgetmonths = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,paymentDto.getChitgroupid());
        
        System.out.println("recodgetmonths.size()"+recodgetmonths.size());
        for (int k = 0; k < recodgetmonths.size(); k++) {

			GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
	        System.out.println("records.size()"+records.size());
	        for (int i = 0; i < records.size(); i++) {
				GroupPaymentRecordModel pay = records.get(i);
				
				System.out.println("previoustotapayment"+previoustotapayment);
				previoustotapayment = previoustotapayment + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
				System.out.println("previoustotapayment"+previoustotapayment);
	        	
			}
		}

        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(paymentDto.getChitgroupid(),previousMonth, previousYear);
        System.out.println(currentmonthpayments.size());
        for (int j = 0; j < currentmonthpayments.size(); j++) {
			PaymentsModel payment = currentmonthpayments.get(j);	
			previousmonthpaymentpayed = previousmonthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
		}
		
        previoustotapayment = previoustotapayment - previousmonthpaymentpayed;
        
        monthbalance = monthpaymenttotal - monthpaymentpayed;
        
		header.setPrevious(""+previoustotapayment);
		header.setPending(""+monthbalance);
		header.setReceived(""+monthpaymentpayed);
		header.setTotal(""+monthpaymenttotal);
		
		return header;
	}

	/**
	 * Dashboard totals for a caller-given month limited to one group, with the prior-month gap
	 * reported as its absolute value.
	 */
	@Override
	public PaymentHeaderResponse getpaymentheaderdetailsByMonthAndChitGroupId(PaymentDto paymentDto) throws Exception {
		PaymentHeaderResponse header = new PaymentHeaderResponse();
		
		Double previoustotapayment= 0.0;
		double previousmonthpaymentpayed=0;
		double monthpaymenttotal=0;
		double monthpaymentpayed=0;
		double monthbalance=0;
		
		int month= Integer.parseInt(paymentDto.getMonth());
		int year = Integer.parseInt(paymentDto.getYear());
        
        String MonthYear = month + "/" + year;
        
        List<GroupPaymentRecordModel> recodgetmonths = new ArrayList<>();
        List<GroupPaymentRecordModel> records = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,paymentDto.getChitgroupid());
        for (int k = 0; k < recodgetmonths.size(); k++) {

	        GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth())-1);           
	        List<GroupPaymentRecordModel> recordss = groupPaymentRecordDao.recodgetmonthList(recodgetmonth.getChitgroupid(),recodgetmonth.getDividentmonth());           
	        for (int i = 0; i < recordss.size(); i++) {
				GroupPaymentRecordModel pay = recordss.get(i);
				
				monthpaymenttotal = monthpaymenttotal + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
	        
	        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(recodgetmonth.getChitgroupid(),month, year);
	        for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel payment = currentmonthpayments.get(j);
				monthpaymentpayed = monthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
			}
		}
        
        
        LocalDate previousDate = LocalDate.of(year, month, 1);
        LocalDate previousMonthDate1 = previousDate.minusMonths(1);
        
        month = previousMonthDate1.getMonthValue();
        year = previousMonthDate1.getYear();
        
        MonthYear = month + "/" + year;
        recodgetmonths = new ArrayList<>();
        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,paymentDto.getChitgroupid());
        

        for (int k = 0; k < recodgetmonths.size(); k++) {

        	GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
	        
	        List<ChitGroupMembersModel> groupmembers = chitGroupMembersDao.findByChitgroupid(recodgetmonth.getChitgroupid());
	        
	        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
	        
	        for (int i = 0; i < records.size(); i++) {
				GroupPaymentRecordModel pay = records.get(i);
				
				previoustotapayment = previoustotapayment + Double.parseDouble(pay.getMonthelypay())*(groupmembers.size());
	        	
			}
		}

        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYear(paymentDto.getChitgroupid(),month, year);
        for (int j = 0; j < currentmonthpayments.size(); j++) {
			PaymentsModel payment = currentmonthpayments.get(j);	
			previousmonthpaymentpayed = previousmonthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
		}
		
        previoustotapayment = previoustotapayment - previousmonthpaymentpayed;
        
        previoustotapayment = Math.abs(previoustotapayment);

        monthbalance = monthpaymenttotal - monthpaymentpayed;
        
		header.setPrevious(""+previoustotapayment);
		header.setPending(""+monthbalance);
		header.setReceived(""+monthpaymentpayed);
		header.setTotal(""+monthpaymenttotal);
		
		return header;
	}

	/**
	 * Totals for one member link in a caller-given month. Expected pay is not multiplied by a
	 * member count, and payments are filtered by the link, with month and year passed as strings.
	 */
	@Override
	public PaymentHeaderResponse getpaymentheaderdetailsByMonthAndChitgroupmembersid(PaymentDto paymentDto)
			throws Exception {
		try {
			PaymentHeaderResponse header = new PaymentHeaderResponse();
			
			ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(paymentDto.getChitgroupmembersid());

			ChitGroupModel groups = chitGroupDao.getById(groupmember.getChitgroupid());
			
			Double previoustotapayment= 0.0;
			double previousmonthpaymentpayed=0;
			double monthpaymenttotal=0;
			double monthpaymentpayed=0;
			double monthbalance=0;
			
			int month= Integer.parseInt(paymentDto.getMonth());
			int year = Integer.parseInt(paymentDto.getYear());
	        
	        String MonthYear = month + "/" + year;
	        
	        List<GroupPaymentRecordModel> recodgetmonths = new ArrayList<>();
	        List<GroupPaymentRecordModel> records = new ArrayList<>();
	        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,groupmember.getChitgroupid());
	        for (int k = 0; k < recodgetmonths.size(); k++) {

		        GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
		        
		        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
		       
		        List<GroupPaymentRecordModel> recordss = groupPaymentRecordDao.recodgetmonthList(recodgetmonth.getChitgroupid(),recodgetmonth.getDividentmonth());           
		        for (int i = 0; i < recordss.size(); i++) {
					GroupPaymentRecordModel pay = recordss.get(i);
					// For one member the expected figure is just the monthly pay, e.g. 1000 for a
					// single record.
					monthpaymenttotal = monthpaymenttotal + Double.parseDouble(pay.getMonthelypay());
		        	
				}
		        
		        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYearAndChitgroupmembersid(recodgetmonth.getChitgroupid(),month+"", year+"",groupmember.getChitgroupmembersid());
		        for (int j = 0; j < currentmonthpayments.size(); j++) {
					PaymentsModel payment = currentmonthpayments.get(j);
					monthpaymentpayed = monthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
				}
			}
	        
	        LocalDate previousDate = LocalDate.of(year, month, 1);
	        LocalDate previousMonthDate1 = previousDate.minusMonths(1);
	        
	        month = previousMonthDate1.getMonthValue();
	        year = previousMonthDate1.getYear();
	        
	        MonthYear = month + "/" + year;
	        recodgetmonths = new ArrayList<>();
	        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,groups.getChitgroupid());
	        
	        for (int k = 0; k < recodgetmonths.size(); k++) {

	        	GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
		        
		        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
		        
		        for (int i = 0; i < records.size(); i++) {
					GroupPaymentRecordModel pay = records.get(i);
					
					previoustotapayment = previoustotapayment + Double.parseDouble(pay.getMonthelypay());
		        	
				}
			}
	        
	        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYearAndChitgroupmembersid(groupmember.getChitgroupid(),month+"", year+"",groupmember.getChitgroupmembersid());
	        for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel payment = currentmonthpayments.get(j);	
				previousmonthpaymentpayed = previousmonthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
			}
			
	        previoustotapayment = previoustotapayment - previousmonthpaymentpayed;
	        
	        // The absolute value drops the sign, so a shortfall and an overpayment of the same
	        // size report the same figure.
	        previoustotapayment = Math.abs(previoustotapayment);

	        monthbalance = monthpaymenttotal - monthpaymentpayed;
	        
			header.setPrevious(""+previoustotapayment);
			header.setPending(""+monthbalance);
			header.setReceived(""+monthpaymentpayed);
			header.setTotal(""+monthpaymenttotal);
			
			return header;
		}	
		catch (Exception e) {
			throw new Exception(e);
		}
		
	}

	/**
	 * Same per-member totals for the current calendar month, with the prior month worked out
	 * through LocalDate.minusMonths.
	 */
	@Override
	public PaymentHeaderResponse getpaymentheaderdetailsByChitgroupmembersid(PaymentDto paymentDto) throws Exception {
		try {
			PaymentHeaderResponse header = new PaymentHeaderResponse();
			
			ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(paymentDto.getChitgroupmembersid());

			ChitGroupModel groups = chitGroupDao.getById(groupmember.getChitgroupid());
			
			Double previoustotapayment= 0.0;
			double previousmonthpaymentpayed=0;
			double monthpaymenttotal=0;
			double monthpaymentpayed=0;
			double monthbalance=0;
			
			Calendar cal= Calendar.getInstance();
			Date date1 =cal.getTime();
	        int month =  date1.getMonth()+1;
	        int year = date1.getYear() + 1900;
	        
	        String MonthYear = month + "/" + year;
	        
	        List<GroupPaymentRecordModel> recodgetmonths = new ArrayList<>();
	        List<GroupPaymentRecordModel> records = new ArrayList<>();
	        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,groupmember.getChitgroupid());
	        for (int k = 0; k < recodgetmonths.size(); k++) {

		        GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
		        
		        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
		       
		        List<GroupPaymentRecordModel> recordss = groupPaymentRecordDao.recodgetmonthList(recodgetmonth.getChitgroupid(),recodgetmonth.getDividentmonth());           
		        for (int i = 0; i < recordss.size(); i++) {
					GroupPaymentRecordModel pay = recordss.get(i);
					
					monthpaymenttotal = monthpaymenttotal + Double.parseDouble(pay.getMonthelypay());
		        	
				}
		        
		        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYearAndChitgroupmembersid(recodgetmonth.getChitgroupid(),month+"", year+"",groupmember.getChitgroupmembersid());
		        for (int j = 0; j < currentmonthpayments.size(); j++) {
					PaymentsModel payment = currentmonthpayments.get(j);
					monthpaymentpayed = monthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
				}
			}
	        
	        LocalDate currentDate1 = LocalDate.now();
	        LocalDate previousMonthDate = currentDate1.minusMonths(1);
	        int previousMonth;
	        int previousYear;
	        
	        previousMonth = previousMonthDate.getMonthValue();
	        previousYear = previousMonthDate.getYear();
	        
	        MonthYear = previousMonth + "/" + previousYear;
	        recodgetmonths = new ArrayList<>();
	        recodgetmonths = groupPaymentRecordDao.recodgetmonthListAndChitgroupId(MonthYear,groups.getChitgroupid());
	        
	        for (int k = 0; k < recodgetmonths.size(); k++) {

	        	GroupPaymentRecordModel recodgetmonth = recodgetmonths.get(k);
		        
		        records = groupPaymentRecordDao.getBychitgroupidAndMonthYear(recodgetmonth.getChitgroupid(),Long.parseLong(recodgetmonth.getDividentmonth()));           
		        
		        for (int i = 0; i < records.size(); i++) {
					GroupPaymentRecordModel pay = records.get(i);
					
					// Expected pay for the prior month, one member's share, summed over the
					// records for that divident month.
					previoustotapayment = previoustotapayment + Double.parseDouble(pay.getMonthelypay());
		        	
				}
			}
	        
	        List<PaymentsModel> currentmonthpayments = paymentsDao.findByChitgroupidAndMonthAndYearAndChitgroupmembersid(groupmember.getChitgroupid(),previousMonth+"", previousYear+"",groupmember.getChitgroupmembersid());
	        System.out.println(currentmonthpayments.size());
	        for (int j = 0; j < currentmonthpayments.size(); j++) {
				PaymentsModel payment = currentmonthpayments.get(j);	
				previousmonthpaymentpayed = previousmonthpaymentpayed + Double.parseDouble(payment.getAmountpayed());
			}
			
	        previoustotapayment = previoustotapayment - previousmonthpaymentpayed;
	        
	        previoustotapayment = Math.abs(previoustotapayment);

	        monthbalance = monthpaymenttotal - monthpaymentpayed;
	        
			header.setPrevious(""+previoustotapayment);
			header.setPending(""+monthbalance);
			header.setReceived(""+monthpaymentpayed);
			header.setTotal(""+monthpaymenttotal);
			
			return header;
		}	
		catch (Exception e) {
			throw new Exception(e);
		}
		
	}

	/**
	 * Lists every primary member whose balance the repository query selects with "0.0", numbered
	 * from 1 in the order they come back. Contact details come from the member found through the
	 * primary row's secondid.
	 */
	@Override
	public List<RepaymentResponse> getrepayment() throws Exception {
		try {

			List<PrimaryMemberModel> models = primaryMemberRepository.findByBalanceIsNotNullAndBalanceGreaterThan("0.0");
			List<RepaymentResponse> dtos = new ArrayList<>();
			int sno=0;
			for (PrimaryMemberModel paymentsForMonth : models) {
				
				MemberModel member = memberDao.getById(paymentsForMonth.getSecondid());
				

				RepaymentResponse dto = new RepaymentResponse();
				sno++;
				dto.setSno(""+sno);
				dto.setPrimarymemberid(paymentsForMonth.getPrimarymemberid());
				dto.setMembername(member.getName());
				dto.setAddress(member.getAddress());
				dto.setMobilenumber(member.getMobilenumber());
				dto.setEmail(member.getEmail());
				dto.setMembercode(member.getMembercode());
				dto.setBalance(paymentsForMonth.getBalance());
				dtos.add(dto);
			}
			
			return dtos;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Pays back part or all of a primary member's excess balance. The amount must be valid and no
	 * larger than the balance; a repayment history row is saved first, then the reduced balance.
	 */
	@Override
	public ResponseDto repay(RepaymentResponse repaymentResponse) throws Exception {
		try {
			if (repaymentResponse.getPrimarymemberid()!=null) {

				PrimaryMemberModel model = primaryMemberRepository.getById(repaymentResponse.getPrimarymemberid());
				
				// Both the stored balance and the requested amount are parsed from strings, so
				// non-numeric text throws before any check runs.
				Double primarybalance = Double.parseDouble(model.getBalance());
				Double modelbalance = Double.parseDouble(repaymentResponse.getBalance());
				
				if(!isValidAmount(modelbalance)) {
					ResponseDto response = new ResponseDto("Error", "Amount is invalid", "Test");
					return response;
				}
				
				// Repaying exactly the balance is allowed. Example: balance 500 and repay 200
				// leave 300.0; repay 500 leaves 0.0; repay 600 gets "Cannot add balance" and
				// nothing changes.
				if(primarybalance>=modelbalance) {
					model.setBalance(""+(primarybalance-modelbalance));
					
					MemberModel member = memberDao.getById(model.getSecondid());

					RepaymentModel dto = new RepaymentModel();
					dto.setMembername(member.getName());
					dto.setAddress(member.getAddress());
					dto.setMobilenumber(member.getMobilenumber());
					dto.setEmail(member.getEmail());
					dto.setMembercode(member.getMembercode());
					dto.setPrimarymemberid(model.getPrimarymemberid());
					dto.setRepayedamount(repaymentResponse.getBalance());
					dto.setBeforebalance(""+primarybalance);
					dto.setAfterbalance(""+(primarybalance-modelbalance));
					// The history row records the before and after balances as strings, e.g.
					// "500.0" and "300.0", and is saved before the primary row's new balance.
					dto = repaymentRepository.save(dto);

					model = primaryMemberRepository.save(model);

					ResponseDto response = new ResponseDto("Success", "repayment Updated successfully", "Test");
					return response;
				}
				else {
					ResponseDto response = new ResponseDto("Error", "Cannot add balance", "Test");
					return response;
				}
			}
			ResponseDto response = new ResponseDto("Error", "repayment deteils not Provided", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	
	}
	

}
