/*
 * Spring service for auction requests made by chit group members. It lists stored requests,
 * accepts or denies one, and fills in payment voucher fields. Accepting (edit) and
 * proceedpaymentvoucher both load the same records: the request, its group member, the chit, the
 * group, the group payment record for the requested month and the paying member. From these they
 * work out the payout as chit value minus bid minus deductions, and store each figure as a string
 * on the request. Creating a request goes through ChitGroupMembersService. Other than add and
 * generateledgerextract, every public method wraps any exception in a plain Exception.
 */
package com.main.Service;

import com.main.dao.ActionRequestsDao;
import com.main.dao.AgentDao;
import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.GroupPaymentRecordDao;
import com.main.dao.MemberDao;
import com.main.dao.PaymentsForMonthDao;
import com.main.dto.ActionRequestsDto;
import com.main.dto.ChitGroupMembersDto;
import com.main.dto.ResponseDto;
import com.main.model.ActionRequestsModel;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.ChitsModel;
import com.main.model.GroupPaymentRecordModel;
import com.main.model.MemberModel;
import com.main.repository.PrimaryMemberRepository;
import com.main.request.AuctionRequest;
import com.main.response.PaymentMonthYear;
import com.main.util.NumberToWords;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class AuctionRequestServiceImpl implements AuctionRequestService{

	@Autowired
	ActionRequestsDao actionRequestsDao;
	
	@Autowired
	ChitGroupMembersDao chitGroupMembersDao;
	
	@Autowired
	GroupPaymentRecordDao groupPaymentRecordDao;
	
	@Autowired
	ChitGroupDao chitGroupDao;
	
	@Autowired
	ChitsDao chitsDao;
	
	
	@Autowired
	MemberDao memberDao;
	
	@Autowired
	PrimaryMemberRepository primaryMemberRepository;
	
	@Autowired
	PaymentsForMonthDao paymentsForMonthDao;
	
	@Autowired
	AgentDao agentDao;
	
	/**
	 * Used by edit and proceedpaymentvoucher to turn the computed payout into the totalinwords
	 * text.
	 */
	NumberToWords numberToWords;

	@Autowired
	ChitGroupMembersService chitGroupMembersService;
	
	@Override
	public ResponseDto add(ActionRequestsDto actionRequestsDto) throws Exception {
		// No request row is written here; ChitGroupMembersService.requestAction gets only the
		// group member id and the requested month, and its ResponseDto is returned as is.
		return chitGroupMembersService.requestAction(new AuctionRequest(actionRequestsDto.getChitgroupmembersid(),
				actionRequestsDto.getActionrequestformonth()));
	}
	@Override
	public List<ActionRequestsDto> getAll() throws Exception {
	    try {
	    	// The result comes back in DAO order, with each model copied through the private
	    	// mapper below.
	    	List<ActionRequestsModel> models = actionRequestsDao.getAll();
	        List<ActionRequestsDto> dto = new ArrayList<>();
	        models.forEach(model -> dto.add(ActionRequestsDto(model)));
	        return dto;
	    } catch (Exception e) {
	    	 throw new Exception(e);
	    }
	    
	}
	@Override
	public List<ActionRequestsDto> getById(ActionRequestsDto actionRequestsDto) throws Exception {
	    try {
	    	 // Despite the name, this matches on the DTO's chitgroupmembersid, not on an action
	    	 // request id, so a member with several requests gets several entries.
	    	 List<ActionRequestsModel> models = actionRequestsDao.findByChitgroupmembersid(actionRequestsDto.getChitgroupmembersid());
	    	 List<ActionRequestsDto> dto = new ArrayList<>();
		     models.forEach(model -> dto.add(ActionRequestsDto(model)));
		        return dto;
	    } catch (Exception e) {
	    	 throw new Exception(e);
	    }
	    
	}
	
	@Override
	public List<ActionRequestsDto> getPendingRequest() throws Exception {
		try{
			// Which rows count as pending is decided by the DAO query; this method only maps them.
			List<ActionRequestsModel> models = actionRequestsDao.getPendingRequest();
			List<ActionRequestsDto> dto = new ArrayList<>();
		     models.forEach(model -> dto.add(ActionRequestsDto(model)));
		        return dto;
		}catch(Exception e){
			throw new Exception(e);
		}
	}
	@Override
	public List<ActionRequestsDto> getAcceptedRequest() throws Exception {
		try{
			// The flag true selects requests that edit marked accepted.
			List<ActionRequestsModel> models = actionRequestsDao.getByActionrequest(true);
			List<ActionRequestsDto> dto = new ArrayList<>();
		     models.forEach(model -> dto.add(ActionRequestsDto(model)));
		        return dto;
		}catch(Exception e){
			throw new Exception(e);
		}
	}
	@Override
	public List<ActionRequestsDto> getDeniedRequest() throws Exception {
		try{
			// The flag false selects requests that edit marked denied.
			List<ActionRequestsModel> models = actionRequestsDao.getByActionrequest(false);
			List<ActionRequestsDto> dto = new ArrayList<>();
		     models.forEach(model -> dto.add(ActionRequestsDto(model)));
		        return dto;
		}catch(Exception e){
			throw new Exception(e);
		}
	}
	/**
	 * Copies each persisted column one to one into a new DTO. The docpayment flag is not set, so
	 * DTOs built here carry no doc fee choice.
	 */
	private ActionRequestsDto ActionRequestsDto(ActionRequestsModel model) {
	     ActionRequestsDto dto = new ActionRequestsDto();
	     dto.setActionrequestid(model.getActionrequestid());
	     dto.setMemberid(model.getMemberid());
	     dto.setChitid(model.getChitid());
	     dto.setChit(model.getChit());
	     dto.setChitgroupid(model.getChitgroupid());
	     dto.setChitgroupno(model.getChitgroupno());
	     dto.setChitgroupmembersid(model.getChitgroupmembersid());
	     dto.setActionrequest(model.getActionrequest());
	     dto.setActionrequeststatus(model.getActionrequeststatus());
	     dto.setActionrequestdate(model.getActionrequestdate());
	     dto.setActionrequestcomplete(model.getActionrequestcomplete());
	     dto.setActionrequestformonth(model.getActionrequestformonth());
	     dto.setActionrequestproceeded(model.getActionrequestproceeded());
	     dto.setBranch(model.getBranch());
	     dto.setMonth(model.getMonth());
	     dto.setDate(model.getDate());
	     dto.setSerialno(model.getSerialno());
	     dto.setGroupname(model.getGroupname());
	     dto.setTktno(model.getTktno());
	     dto.setPrizedauctionno(model.getPrizedauctionno());
	     dto.setBidamount(model.getBidamount());
	     dto.setChitpayment(model.getChitpayment());
	     dto.setPayeename(model.getPayeename());
	     dto.setCoobligantsname(model.getCoobligantsname());
	     dto.setAddress(model.getAddress());
	     dto.setGst(model.getGst());
	     dto.setDoc(model.getDoc());
	     dto.setTotalinwords(model.getTotalinwords());
	     dto.setPaiedbychequeno(model.getPaiedbychequeno());
	     dto.setBank(model.getBank());
	     dto.setBankdate(model.getBankdate());
	     dto.setTotal(model.getTotal());
	     dto.setPreparedby(model.getPreparedby());
	     dto.setDispachedon(model.getDispachedon());
	     dto.setReceivedcentraloffice(model.getReceivedcentraloffice());
	     dto.setBondno(model.getBondno());
	     dto.setDocno(model.getDocno());
	     dto.setPassedforpayment(model.getPassedforpayment());
	     dto.setAuthorisedby(model.getAuthorisedby());
	     dto.setLedgerclerk(model.getLedgerclerk());
	     dto.setAccountant(model.getAccountant());
	     dto.setCashier(model.getCashier());
	     dto.setArrearsection(model.getArrearsection());
	     dto.setRoam(model.getRoam());
	     dto.setReceived(model.getReceived());
	     dto.setLastModifiedDate(model.getLastModifiedDate());
	     dto.setCreateDate(model.getCreateDate());
		return dto;
	}
	@Override
	public ResponseDto edit(ActionRequestsDto actionRequestsDto) throws Exception {
	    try {
	    	// A null id skips every lookup and returns the error built in the outer else.
	    	if(actionRequestsDto.getActionrequestid() != null) {
	    	ResponseDto response = new ResponseDto("","","");
	    	System.out.println(actionRequestsDto.getActionrequestid());
	    	Optional<ActionRequestsModel> actmodel1 = actionRequestsDao.getById(actionRequestsDto.getActionrequestid());
	    	// An id with no stored request returns the failure response below without saving
	    	// anything.
	    	if(actmodel1.isPresent()) {
	    	// The group member, chit and group are looked up from the stored request, not from the
	    	// incoming DTO. Only the accept flag and docpayment are read from the DTO.
	    	ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(actmodel1.get().getChitgroupmembersid());	
	    	ChitsModel chit = chitsDao.getById(chitgroupmember.getChitid());
	    	ChitGroupModel group = chitGroupDao.getById(chitgroupmember.getChitgroupid());
	    	ActionRequestsModel actmodel = actmodel1.get();
	    	// Checks that the request has a request date and stops with an error before any
	    	// payment lookup if it does not.
	    	if(actmodel.getActionrequestdate() == null){
	    		response = new ResponseDto("Error","failed due to auction month not found","Test");
	    		return response;
	    	}
	    	// The payment record is found by group id plus the request's actionrequestformonth
	    	// string. A request for a month with no record ends with the error below.
	    	Optional<GroupPaymentRecordModel> payment = groupPaymentRecordDao.getBychitgroupidAndMonthYearString(group.getChitgroupid(), actmodel.getActionrequestformonth());
	    	System.out.println(group.getChitgroupid()+"ihiuga"+actmodel.getActionrequestformonth());
	    	if(payment.isEmpty()){
	    		response = new ResponseDto("Error","Payment details for requested month not found","Test");
	    		return response;
	    	}
	    	GroupPaymentRecordModel pay = payment.get();
	    	// Loads the same group member as chitgroupmember above. Voucher fields are read from
	    	// this copy, but flags are set and saved on chitgroupmember.
	    	ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(actmodel.getChitgroupmembersid());
	    	// Counts every request stored for the group; the accept branch uses this count to
	    	// number the ticket.
	    	List<ActionRequestsModel> actionlist = actionRequestsDao.findByChitgroupid(group.getChitgroupid());
	    	MemberModel member =new MemberModel();
	    	// The payee is the primary member when the group member has one, and otherwise the
	    	// group member's own member record. Either way it is read from memberDao.
	    	if(groupmember.getPrimarymemberid() != null) {
	    	member = memberDao.getById(groupmember.getPrimarymemberid());
	    	}
	    	else {
	    		member = memberDao.getById(groupmember.getMemberid());
	    	}
	    	if(member.getPrimarymemberid() != null)
	    	{
	    		primaryMemberRepository.getById(member.getPrimarymemberid());
	    	}
	    	System.out.println(actionRequestsDto.getActionrequestid());
	    	// Starts as the 100 doc fee and drops to 0 unless the DTO's docpayment is TRUE.
	    	Double docpayment = 100.0;	    	
	    	// A request without an accept or deny flag takes the deny branch.
	    	if(Boolean.TRUE.equals(actionRequestsDto.getActionrequest())) {
	    		actmodel.setActionrequest(true);
	    		actmodel.setActionrequeststatus("request accepted");
	    		System.out.println(actionRequestsDto.getActionrequestid());
	    		actmodel.setActionrequestcomplete(true);
	    		// The chit loaded from the group is used only for the group name title. The chit
	    		// value comes from the group member's chit loaded above.
	    		ChitsModel chits = chitsDao.getById(group.getChitid());
	    		
	    		paymentsForMonthDao.findByChitgroupmembersid(groupmember.getChitgroupmembersid());
	    		System.out.println(actionRequestsDto.getActionrequestid());
	    		// The doc column is written only when the fee applies. When the fee is 0 the doc
	    		// column keeps its previous value.
	    		if(actionRequestsDto.getDocpayment() != null) {
	    			if(actionRequestsDto.getDocpayment()) {
	    			actmodel.setDoc(""+docpayment);
	    			}
	    			else {docpayment = 0.0;}
	    		}
	    		else {docpayment = 0.0;}
	    		System.out.println(actionRequestsDto.getActionrequestid());
	    		// A non-numeric chit value makes parseDouble throw, and nothing is saved.
	    		Double chitvalue = Double.parseDouble(chit.getChitvalue());
	    		// The deduction is 18% GST on a 5% commission plus the doc fee; the commission
	    		// itself is not subtracted. Example: chit value 100000 gives commission 5000, GST
	    		// 900, and with the fee a deduction of 1000.
	    		Double commision = chitvalue*0.05;
	    		Double gst = commision*0.18;
	    		Double deductionvalue = (gst+(docpayment));
	    		System.out.println(actionRequestsDto.getActionrequestid());
	    		Double biddingamount ;
	    		
	    		// Without a bid amount on the group payment record nothing is saved. A non-numeric
	    		// one makes parseDouble throw; the outer catch then wraps it.
	    		if(pay.getBidamount() == null) {
	    			response = new ResponseDto("Error","Bid amount not found for the month","Test");
	    			return response;
	    		}
	    		
	    		
	    		biddingamount = Double.parseDouble(pay.getBidamount());
	    		 // Continuing the example, a bid of 20000 gives an auction payment of 80000 and a
	    		 // total of 80000 - 1000 = 79000.
	    		 Double auctionpayment = (chitvalue-biddingamount);
	    		Double collamttotal =  (auctionpayment-deductionvalue) ; 
	    		actmodel.setActionrequestcomplete(true);	    		
	    		actmodel.setSerialno(groupmember.getChitgroupmembercode());
	    		actmodel.setGroupname(chits.getTitle()+"-"+group.getGroupnumber());
	    		// The ticket number is one more than the number of requests the group already has
	    		// stored. With 3 stored it becomes "4", held as a string.
	    		actmodel.setTktno(""+(actionlist.size()+1));
	    		// The prized auction number is taken from the payment record's dividentmonth.
	    		actmodel.setPrizedauctionno(pay.getDividentmonth());
	    		// Amounts are stored through string concatenation of a Double, so 20000 is saved
	    		// as "20000.0".
	    		actmodel.setBidamount(""+biddingamount);
	    		// The DTO's chitpayment is copied even when it is null, which clears any earlier
	    		// value.
	    		actmodel.setChitpayment(actionRequestsDto.getChitpayment());
	    		actmodel.setPayeename(member.getName());
	    		actmodel.setCoobligantsname(member.getSecondname());
	    		actmodel.setAddress(member.getAddress());
	    		actmodel.setGst(""+gst);
	    		System.out.println(actionRequestsDto.getActionrequestid());
	    		 actmodel.setTotalinwords(numberToWords.convertToWords(collamttotal));
	    		 System.out.println(actionRequestsDto.getActionrequestid());
	    		// Clears every cheque, bank and sign-off field so that proceedpaymentvoucher
	    		// starts from empty values.
	    		actmodel.setPaiedbychequeno(null);
	    		actmodel.setBank(null);
	    		actmodel.setBankdate(null);
	    		actmodel.setTotal(""+collamttotal); 
	    		actmodel.setPreparedby(null);
	    		actmodel.setDispachedon(null);
	    		actmodel.setReceivedcentraloffice(null);
	    		actmodel.setBondno(null);
	    		actmodel.setDocno(null);
	    		actmodel.setPassedforpayment(null);
	    		actmodel.setAuthorisedby(null);
	    		actmodel.setLedgerclerk(null);
	    		actmodel.setAccountant(null);
	    		actmodel.setCashier(null);
	    		actmodel.setArrearsection(null);
	    		actmodel.setRoam(null);
	    		actmodel.setReceived(null);
	    		// The group member gets the same accepted flag and status text as the request so
	    		// the two stay in step.
	    		chitgroupmember.setActionrequest(true);
	    		chitgroupmember.setActionrequeststatus("request accepted");
	    		response = new ResponseDto("Success","Request for auction accepted","Test");
	    	}
	    	else {
	    		// Denial only sets flags and status. The voucher figures already stored on the
	    		// request are left untouched.
	    		actmodel.setActionrequest(false);
	    		actmodel.setActionrequeststatus("request denied");
	    		actmodel.setActionrequestcomplete(true);
	    		chitgroupmember.setActionrequest(false);
	    		chitgroupmember.setActionrequeststatus("request denied");
	    		response = new ResponseDto("Success","Request for auction denied","Test");
	    	}
	    	// Both branches reach here. The request is saved before the group member, and the
	    	// accept branch's early error returns save neither.
	    	actmodel = actionRequestsDao.save(actmodel);
	    	chitgroupmember = chitGroupMembersDao.save(chitgroupmember);
	    	 return response;
	    	}
	    	else {
	    		response = new ResponseDto("Errror","Request for auction process failed","Test");
	    		return response;
	    	}
	    	}
	    	else {
	    		ResponseDto response = new ResponseDto("Error", "Request for auction process failed due to no details", "Test");
	    		return response;
	    	}
	    } catch (Exception e) {
	        throw new Exception(e);
	    }
	}
	@Override
	public ResponseDto delete(Long actionrequestid) throws Exception {
		try {
			// A Success response is returned whenever the DAO call does not throw. This method
			// does not check whether the id existed.
			actionRequestsDao.delete(actionrequestid);
			ResponseDto response = new ResponseDto("Success","Request for auction deleted","Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	@Override
	public List<PaymentMonthYear> getMonthForAction(ActionRequestsDto actionRequestsDto) throws Exception {
		try {
			List<PaymentMonthYear> monthyears = new ArrayList<PaymentMonthYear>();
			ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(actionRequestsDto.getChitgroupmembersid());
			ChitGroupModel group = chitGroupDao.getById(groupmember.getChitgroupid());
			// Builds the current month as "month/year" with an unpadded month value, so the third
			// month gives a string starting with "3/". This must match the monthyear format the
			// DAO query compares against.
			LocalDate currentdate = LocalDate.now();
			int currentYear = currentdate.getYear();
			int currentMonth = currentdate.getMonthValue();
			String MonthYear = currentMonth+"/"+currentYear;
			System.out.println(MonthYear);
			System.out.println(groupmember.getChitgroupid());
			// The DAO decides which of the group's payment records count as later than the current
			// month. Only each record's monthyear text is returned.
			List<GroupPaymentRecordModel> recodgetmonths = groupPaymentRecordDao.getFeatureDatesBymonthyearAndChitgroupId(MonthYear,groupmember.getChitgroupid());
			System.out.println(recodgetmonths.size());
			for(GroupPaymentRecordModel groupReords : recodgetmonths) {
				PaymentMonthYear monthyear = new PaymentMonthYear();
				monthyear.setMonthyear(groupReords.getMonthyear());
				monthyears.add(monthyear);
			}
			return monthyears;
		}catch (Exception e) {
			 throw new Exception(e);
		}

	}

	/**
	 * The same ledger extract as /chitgroupmembers/generateledgerextract, for the request's
	 * chitgroupmembersid.
	 */
	@Override
	public ResponseEntity<byte[]> generateledgerextract(ActionRequestsDto actionRequestsDto) throws Exception {
		// Only the group member id is set on the DTO that is passed on; every other field stays at
		// its default.
		ChitGroupMembersDto groupmember = new ChitGroupMembersDto();
		groupmember.setChitgroupmembersid(actionRequestsDto.getChitgroupmembersid());
		return chitGroupMembersService.generateledgerextract(groupmember);
	}
	@Override
	public ResponseDto proceedpaymentvoucher(ActionRequestsDto actionRequestsDto) throws Exception {
	    try {
	    	ResponseDto response = new ResponseDto("","","");
	    	// A null group member id returns the error in the outer else without any lookup.
	    	if(actionRequestsDto.getChitgroupmembersid() != null) {
	    	// Only a request whose actionrequest flag is true, meaning it was accepted by edit,
	    	// can have a voucher. Otherwise the "not been initiated" response is returned.
	    	Optional<ActionRequestsModel> actmodel1 = actionRequestsDao.getByChitgroupmembersidAndActionrequest(actionRequestsDto.getChitgroupmembersid(), true);
	    	if(actmodel1.isPresent()) {
	    	ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(actmodel1.get().getChitgroupmembersid());	
	    	ChitsModel chit = chitsDao.getById(chitgroupmember.getChitid());
	    	ActionRequestsModel actmodel = actmodel1.get();
	    	ChitGroupModel group = chitGroupDao.getById(chitgroupmember.getChitgroupid());
	    	// The payment record is keyed by the requested month, as in edit. An empty result makes
	    	// get() throw NoSuchElementException, which is rethrown wrapped.
	    	Optional<GroupPaymentRecordModel> payment = groupPaymentRecordDao.getBychitgroupidAndMonthYearString(group.getChitgroupid(), actmodel.getActionrequestformonth());
	    	// An empty result makes get() throw NoSuchElementException, which is then wrapped by
	    	// the outer catch.
	    	GroupPaymentRecordModel pay = payment.get();
	    	MemberModel member = new MemberModel();
	    	if(chitgroupmember.getPrimarymemberid() != null) {
	    	member = memberDao.getById(chitgroupmember.getPrimarymemberid());
	    	}
	    	else {
	    		member = memberDao.getById(chitgroupmember.getMemberid());
	    	}
	    	if(member.getPrimarymemberid() != null)
	    	{
	    		primaryMemberRepository.getById(member.getPrimarymemberid());
	    	}
	    	
	    	// Same doc fee rule as in edit: 100 only when docpayment is TRUE, and 0 for null or
	    	// false.
	    	Double docpayment = 100.0;	 
    		if(actionRequestsDto.getDocpayment() != null) {
    			if(actionRequestsDto.getDocpayment()) {
    			actmodel.setDoc(""+docpayment);
    			}
    			else {docpayment = 0.0;}
    		}
    		else {docpayment = 0.0;}
	    	// The figures are worked out again, as in edit, from the chit value and the recorded
	    	// bid. The chit here comes from the group member, so it also supplies the group name
	    	// title.
	    	Double chitvalue = Double.parseDouble(chit.getChitvalue());
    		Double commision = chitvalue*0.05;
    		Double gst = commision*0.18;
    		Double deductionvalue = (gst+(docpayment));
    		Double biddingamount;
    		// Unlike edit, there is no null check here. A missing bid makes parseDouble throw
    		// NullPointerException, which the outer catch wraps.
    		biddingamount = Double.parseDouble(pay.getBidamount());
    		 Double auctionpayment = (chitvalue-biddingamount);
    		Double collamttotal =  (auctionpayment-deductionvalue) ;
    		// The ticket number is not set again, so the value assigned when the request was
    		// accepted is kept.
    		actmodel.setSerialno(chitgroupmember.getChitgroupmembercode());
    		actmodel.setGroupname(chit.getTitle()+"-"+group.getGroupnumber());
    		actmodel.setPrizedauctionno(pay.getDividentmonth());
    		actmodel.setBidamount(""+biddingamount);
    		actmodel.setPayeename(member.getName());
    		actmodel.setCoobligantsname(member.getSecondname());
    		actmodel.setAddress(member.getAddress());
    		actmodel.setGst(""+gst);
    		actmodel.setTotalinwords(numberToWords.convertToWords(collamttotal));
    		actmodel.setTotal(""+collamttotal);
    		System.out.println(actionRequestsDto.getActionrequestid());
    		// Each non-null DTO field overrides the stored value, while null fields leave the
    		// stored value as it is. Payee name, co-obligant and address can replace the member
    		// values just computed.
    		if(actionRequestsDto.getBranch() != null){
    			actmodel.setBranch(actionRequestsDto.getBranch());
    		}
    		if(actionRequestsDto.getDate() != null) {
    			actmodel.setDate(actionRequestsDto.getDate());
    		}
    		if(actionRequestsDto.getMonth() != null) {
    			actmodel.setMonth(actionRequestsDto.getMonth());
    		}
    		// Here chitpayment is copied only when present, whereas edit copies it even when null.
    		if(actionRequestsDto.getChitpayment() != null) {
    			actmodel.setChitpayment(actionRequestsDto.getChitpayment());
    		}
    		if(actionRequestsDto.getPayeename() != null) {
    			actmodel.setPayeename(actionRequestsDto.getPayeename());
    		}
    		if(actionRequestsDto.getCoobligantsname() != null) {
    			actmodel.setCoobligantsname(actionRequestsDto.getCoobligantsname());
    		}
    		if(actionRequestsDto.getAddress() != null) {
    			actmodel.setAddress(actionRequestsDto.getAddress());
    		}
    		if(actionRequestsDto.getPaiedbychequeno() != null) {
    			actmodel.setPaiedbychequeno(actionRequestsDto.getPaiedbychequeno());
    		}
    		if(actionRequestsDto.getBank() != null) {
    			actmodel.setBank(actionRequestsDto.getBank());
    		}
    		if(actionRequestsDto.getBankdate() != null) {
    			actmodel.setBankdate(actionRequestsDto.getBankdate());
    		}
    		if(actionRequestsDto.getPreparedby() != null) {
    			actmodel.setPreparedby(actionRequestsDto.getPreparedby());
    		}
    		if(actionRequestsDto.getDispachedon() != null) {
    			actmodel.setDispachedon(actionRequestsDto.getDispachedon());
    		}
    		if(actionRequestsDto.getReceivedcentraloffice() != null) {
    			actmodel.setReceivedcentraloffice(actionRequestsDto.getReceivedcentraloffice());
    		}
    		if(actionRequestsDto.getBondno() != null) {
    			actmodel.setBondno(actionRequestsDto.getBondno());
    		}
    		if(actionRequestsDto.getDocno() != null) {
    			actmodel.setDocno(actionRequestsDto.getDocno());
    		}
    		if(actionRequestsDto.getPassedforpayment() != null) {
    			actmodel.setPassedforpayment(actionRequestsDto.getPassedforpayment());
    		}
    		if(actionRequestsDto.getAuthorisedby() != null) {
    			actmodel.setAuthorisedby(actionRequestsDto.getAuthorisedby());
    		}
    		if(actionRequestsDto.getLedgerclerk() != null) {
    			actmodel.setLedgerclerk(actionRequestsDto.getLedgerclerk());
    		}
    		if(actionRequestsDto.getAccountant() != null) {
    			actmodel.setAccountant(actionRequestsDto.getAccountant());
    		}
    		if(actionRequestsDto.getCashier() != null) {
    			actmodel.setCashier(actionRequestsDto.getCashier());
    		}
    		if(actionRequestsDto.getArrearsection() != null) {
    			actmodel.setArrearsection(actionRequestsDto.getArrearsection());
    		}
    		if(actionRequestsDto.getRoam() != null) {
    			actmodel.setRoam(actionRequestsDto.getRoam());
    		}
    		if(actionRequestsDto.getReceived() != null) {
    			actmodel.setReceived(actionRequestsDto.getReceived());
    		}
    		// The success message reads the same as edit's accept message, although this call
    		// fills the voucher.
    		response = new ResponseDto("Success","Request for auction accepted","Test");
    		// The request is saved first. The group member is then marked as having a generated
    		// voucher and saved; if the second save throws, the request changes are kept anyway.
    		actmodel = actionRequestsDao.save(actmodel);
    		chitgroupmember.setPaymentvouchergenerated(true);
    		chitgroupmember = chitGroupMembersDao.save(chitgroupmember);
	    	return response;
	    	}
	    	else {
	    		// Returned when the member has no accepted request, including when a request was
	    		// denied or is still pending.
	    		response = new ResponseDto("Errror","Request for auction has not been initiated","Test");
	    		return response;
	    	}
	    	}
	    	else {
	    		response = new ResponseDto("Error","process failed due to no details","Test");
	    		return response;
	    	}
	    	}
	      catch (Exception e) {
	    	 // Any failure from a lookup, parse or save reaches the caller wrapped, with the
	    	 // original exception as its cause.
	    	 throw new Exception(e);
	    }
	}
	
	
}
