/*
 * Spring service that manages the memberships linking members to chit groups. It creates
 * memberships with a generated member code, creates replacement memberships that carry over what
 * the replaced one paid, edits, flags and deletes them, and maps them to DTOs filled with group,
 * chit and member details. Auction handling runs in steps: requestAction stores a pending request,
 * proceedauctionrequest completes a request whose actionrequest flag is true with computed payout
 * and voucher fields, and generatepaymentvoucher renders that request as a PDF. It also renders a
 * ledger extract PDF from the member's monthly rows and lists month/year labels for a chit's
 * dividends. Most methods rewrap any exception in a plain Exception, while the two PDF methods
 * answer document or I/O errors with a 500 response.
 */
package com.main.Service;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.main.dao.ActionRequestsDao;
import com.main.dao.AgentDao;
import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.DividentDao;
import com.main.dao.GroupPaymentRecordDao;
import com.main.dao.MemberDao;
import com.main.dao.PaymentsDao;
import com.main.dao.PaymentsForMonthDao;
import com.main.dto.ActionRequestsDto;
import com.main.dto.ChitGroupMembersDto;
import com.main.dto.ResponseDto;
import com.main.model.ActionRequestsModel;
import com.main.model.AgentModel;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.ChitsModel;
import com.main.model.DividentModel;
import com.main.model.GroupPaymentRecordModel;
import com.main.model.MemberModel;
import com.main.model.PaymentsForMonthModel;
import com.main.model.PaymentsModel;
import com.main.repository.PrimaryMemberRepository;
import com.main.request.AuctionRequest;
import com.main.response.PaymentMonthYear;
import com.main.util.NumberToWords;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ChitGroupMembersServiceImpl implements ChitGroupMembersService{

	/**
	 * Collaborators are field-injected by Spring; the service keeps no state of its own beyond
	 * these references, so every read and write goes through the DAOs.
	 */
	@Autowired
	ChitGroupMembersDao chitGroupMembersDao;
	@Autowired
	MemberDao memberDao;
	@Autowired
	ChitGroupDao chitGroupDao;
	@Autowired
	ChitsDao chitsDao;
	@Autowired
	ActionRequestsDao actionRequestsDao;
	@Autowired
	PaymentsDao paymentsDao;
	@Autowired
	PaymentsForMonthDao paymentsForMonthDao;
	@Autowired
	AgentDao agentDao;
	@Autowired
	DividentDao dividentDao;
	NumberToWords numberToWords;
	@Autowired
	GroupPaymentRecordDao groupPaymentRecordDao;
	@Autowired
	PrimaryMemberRepository primaryMemberRepository;
	
	/**
	 * Creates a membership for an existing member in an existing group, with the DTO's name field
	 * used as the member id in both lookups. Ids tied to the group (chitgroupid, chitid) come from
	 * the stored group, member ids from the stored member, and the remaining fields from the DTO.
	 */
	@SuppressWarnings("null")
	@Override
	public ResponseDto add(ChitGroupMembersDto chitsGroupMembersDto) throws Exception {
		try {
			//check that member and group exist
			Boolean memberspresent = memberDao.existsById(chitsGroupMembersDto.getName());
			Boolean chitgrouppresent = chitGroupDao.existsById(chitsGroupMembersDto.getChitgroupid());
			// These fresh models are replaced by the getById results below, and each getById runs
			// only after its existence check has passed.
			MemberModel member = new MemberModel();
			ChitGroupModel group = new ChitGroupModel();
			if (!memberspresent) {
				ResponseDto response = new ResponseDto("Error", "Member Not Found", "Test");
				return response;
			}
			member = memberDao.getById(chitsGroupMembersDto.getName());
			if (!chitgrouppresent) {
				ResponseDto response = new ResponseDto("Error", "Group Not Found", "Test");
				return response;
			}
			group = chitGroupDao.getById(chitsGroupMembersDto.getChitgroupid());
			//generating new member code
			String code="JEER0000000";
			// The code is the prefix with as many trailing zeros dropped as the next number has
			// digits, then that number appended, so its length stays 11. Example: the highest code
			// so far is "JEER0000041", the next number is 42 (two digits), and the code becomes
			// "JEER0000042".
			int count=0;
			Long countcode=chitGroupMembersDao.lastCodeNumber();
			countcode=countcode+1;
			Long countcode1=countcode;
			// Counts decimal digits by dividing by ten until zero: 42 → 4 → 0 gives 2, and 100 →
			// 10 → 1 → 0 gives 3.
			while(countcode1 != 0) {
				countcode1 = countcode1 / 10;
				count++;
			}
			// Each pass drops one trailing character, so with count 3 the prefix shrinks to eight
			// characters before the three-digit number is appended, e.g. 100 gives JEER0000100.
			for(int i = 0;i<count; i++) {
				StringBuffer sb = new StringBuffer(code);
				sb.deleteCharAt(sb.length()-1);
				code=sb.toString();
			}
			code=code+countcode;
			ChitGroupMembersModel chitgroup = new ChitGroupMembersModel();
			//set values from member, group and dto, and the generated code
			chitgroup.setPrimarymemberid(member.getPrimarymemberid());
			chitgroup.setChitgroupid(group.getChitgroupid());
			chitgroup.setChitid(group.getChitid());
			chitgroup.setMemberid(member.getMemberid());
			chitgroup.setChitgroupmembercode(code);
			chitgroup.setComment(chitsGroupMembersDto.getComment());
			chitgroup.setReferedbyid(chitsGroupMembersDto.getReferedbyid());
			chitgroup.setReferedby(chitsGroupMembersDto.getReferedby());
			chitgroup.setCommitmentstart(chitsGroupMembersDto.getCommitmentstart());
			chitgroup.setCommitmentend(chitsGroupMembersDto.getCommitmentend());
			chitgroup.setPannumber(chitsGroupMembersDto.getPannumber());
			chitgroup.setAadharnumber(chitsGroupMembersDto.getAadharnumber());
			chitgroup.setJoindate(chitsGroupMembersDto.getJoindate());
			chitgroup.setVirtualid(chitsGroupMembersDto.getVirtualid());
			chitgroup.setCddate(chitsGroupMembersDto.getCddate());
			chitgroup.setTddate(chitsGroupMembersDto.getTddate());
			chitgroup.setStartdate(chitsGroupMembersDto.getStartdate());
			chitgroup.setEnddate(chitsGroupMembersDto.getEnddate());
			chitgroup.setChitgroupnumber(chitsGroupMembersDto.getChitgroupnumber());
			chitgroup.setChitname(chitsGroupMembersDto.getChitname());
			// A missing flag is treated like true: only an explicit false stores ermember false
			// with "Eligible", while true or null stores ermember true with "Not Eligible".
			if (chitsGroupMembersDto.getErmember() != null) {
	            if (!chitsGroupMembersDto.getErmember()) {
	            	chitgroup.setErmember(false);
	        		chitgroup.setEligibility("Eligible");
	            }else {
	            	chitgroup.setErmember(true);
	        		chitgroup.setEligibility("Not Eligible");
	            }
	        }else {
            	chitgroup.setErmember(true);
        		chitgroup.setEligibility("Not Eligible");
	        }
			chitgroup = chitGroupMembersDao.save(chitgroup);
			// The response carries only fixed text, so the generated code and new id are not
			// returned to the caller and have to be read back from the stored record.
			ResponseDto response = new ResponseDto("Success", "Member is Added to Chit Group Successfully", "Test");
			return response;
		} catch (Exception e) {
			// Any failure in the lookups, code generation or save is rethrown wrapped in a plain
			// Exception, with the original as its cause.
			throw new Exception(e);
		}
	}
	/**
	 * Creates a new membership that takes over an existing one, identified by replacementmemberid.
	 * The new record's replacedid points at the old membership and its replacepayedamount holds
	 * what was paid on it so far. The rest mirrors add: member and group checks, a fresh code, the
	 * same field copy and the same eligibility rule. The old membership is read here but not
	 * changed.
	 */
	@Override
	public ResponseDto replace(ChitGroupMembersDto chitsGroupMembersDto) throws Exception {
		try {
			ChitGroupMembersModel chitgroup = new ChitGroupMembersModel();
			// Without the id of the membership being replaced, nothing is read or written.
			if (chitsGroupMembersDto.getReplacementmemberid() == null) {
				ResponseDto response = new ResponseDto("Error", "replacemember details Not Found", "Test");
				return response;
			}
			chitgroup.setReplacedid(chitsGroupMembersDto.getReplacementmemberid());
			ChitGroupMembersModel chitgroupmemberreplace = chitGroupMembersDao.getById(chitsGroupMembersDto.getReplacementmemberid());
			List<PaymentsModel> payments = paymentsDao.findByChitgroupmembersid(chitsGroupMembersDto.getReplacementmemberid());
			// The paid total sums every payment row's amountpayed string parsed as a double; if
			// the old membership was itself a replacement, its own carried amount is added, so
			// totals build up along a chain of replacements. Example: rows 1000 and 1500 plus a
			// carried 3000.0 give 5500.0.
			Double payed=0.0;
			for (PaymentsModel payment : payments) {
				payed=payed+Double.parseDouble(payment.getAmountpayed());
			}
			if (chitgroupmemberreplace.getReplacedid() != null) {
				payed=payed+Double.parseDouble(chitgroupmemberreplace.getReplacepayedamount());
            }
			// String concatenation stores the double's Java text form, so whole amounts get a .0
			// suffix, e.g. 2500.0.
			chitgroup.setReplacepayedamount(""+payed);
			// These checks run after the payment sum, so a missing member or group returns its
			// error only after the old membership and its payments were read.
			Boolean memberspresent = memberDao.existsById(chitsGroupMembersDto.getName());
			Boolean chitgrouppresent = chitGroupDao.existsById(chitsGroupMembersDto.getChitgroupid());
			MemberModel member = new MemberModel();
			ChitGroupModel group = new ChitGroupModel();
			if (!memberspresent) {
				ResponseDto response = new ResponseDto("Error", "Member Not Found", "Test");
				return response;
			}
			member = memberDao.getById(chitsGroupMembersDto.getName());
			if (!chitgrouppresent) {
				ResponseDto response = new ResponseDto("Error", "Group Not Found", "Test");
				return response;
			}
			group = chitGroupDao.getById(chitsGroupMembersDto.getChitgroupid());
			// The code is built the same way as in add, from the highest code number plus one.
			String code="JEER0000000";
			int count=0;
			Long countcode=chitGroupMembersDao.lastCodeNumber();
			countcode=countcode+1;
			Long countcode1=countcode;
			while(countcode1 != 0) {
				countcode1 = countcode1 / 10;
				count++;
			}
			for(int i = 0;i<count; i++) {
				StringBuffer sb = new StringBuffer(code);
				sb.deleteCharAt(sb.length()-1);
				code=sb.toString();
			}
			code=code+countcode;
			chitgroup.setChitgroupmembercode(code);
			chitgroup.setPrimarymemberid(member.getPrimarymemberid());
			chitgroup.setChitgroupid(group.getChitgroupid());
			chitgroup.setChitid(group.getChitid());
			chitgroup.setMemberid(member.getMemberid());
			chitgroup.setComment(chitsGroupMembersDto.getComment());
			chitgroup.setReferedbyid(chitsGroupMembersDto.getReferedbyid());
			chitgroup.setReferedby(chitsGroupMembersDto.getReferedby());
			chitgroup.setCommitmentstart(chitsGroupMembersDto.getCommitmentstart());
			chitgroup.setCommitmentend(chitsGroupMembersDto.getCommitmentend());
			chitgroup.setPannumber(chitsGroupMembersDto.getPannumber());
			chitgroup.setAadharnumber(chitsGroupMembersDto.getAadharnumber());
			chitgroup.setJoindate(chitsGroupMembersDto.getJoindate());
			chitgroup.setVirtualid(chitsGroupMembersDto.getVirtualid());
			chitgroup.setCddate(chitsGroupMembersDto.getCddate());
			chitgroup.setTddate(chitsGroupMembersDto.getTddate());
			chitgroup.setStartdate(chitsGroupMembersDto.getStartdate());
			chitgroup.setEnddate(chitsGroupMembersDto.getEnddate());
			chitgroup.setChitgroupnumber(chitsGroupMembersDto.getChitgroupnumber());
			chitgroup.setChitname(chitsGroupMembersDto.getChitname());
			if (chitsGroupMembersDto.getErmember() != null) {
	            if (!chitsGroupMembersDto.getErmember()) {
	            	chitgroup.setErmember(false);
	        		chitgroup.setEligibility("Eligible");
	            }else {
	            	chitgroup.setErmember(true);
	        		chitgroup.setEligibility("Not Eligible");
	            }
	        }else {
            	chitgroup.setErmember(true);
        		chitgroup.setEligibility("Not Eligible");
	        }
			// Only the new record is saved, and the response text is the same as in add.
			chitgroup = chitGroupMembersDao.save(chitgroup);
			ResponseDto response = new ResponseDto("Success", "Member is Added to Chit Group Successfully", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	@SuppressWarnings("unlikely-arg-type")
	@Override
	public List<ChitGroupMembersDto> get() {
		List<ChitGroupMembersModel> chitgroupmember = chitGroupMembersDao.getAll();
		List<ChitGroupMembersDto> list = new ArrayList<>();
		chitgroupmember.stream().forEach(model -> list.add(ChitGroupMembersDto_mapper(model)));
		return list;
	}
	@Override
	public List<ChitGroupMembersDto> getdeactivate(ChitGroupMembersDto chitGroupMembersDto) throws Exception {
		List<ChitGroupMembersModel> chitgroupmember = chitGroupMembersDao.getByDeactivateAndChitgroupidAndReplacedidIsNull(chitGroupMembersDto.getChitgroupid());
		List<ChitGroupMembersDto> list = new ArrayList<>();
		chitgroupmember.stream().forEach(model -> list.add(ChitGroupMembersDto_mapper(model)));
		return list;
	}
	@Override
	public Boolean checkdeactivate(ChitGroupMembersDto chitGroupMembersDto) throws Exception{
		Boolean chitgroupmember = chitGroupMembersDao.existsByDeactivateAndChitgroupidAndReplacedidIsNull(chitGroupMembersDto.getChitgroupid());
		return chitgroupmember;
	}
	
	@Override
	public ChitGroupMembersDto getById(Long chitgroupmembersid) {
		ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(chitgroupmembersid);
		ChitGroupMembersDto dto=ChitGroupMembersDto_mapper(chitgroupmember);
		return dto;
	}
	
	@Override
	public List<ChitGroupMembersDto> getBygroupId(Long chitgroupid) {
		List<ChitGroupMembersModel> chitgroupmember = chitGroupMembersDao.getBygroupIdList(chitgroupid);
		List<ChitGroupMembersDto> list = new ArrayList<>();
		chitgroupmember.stream().forEach(model -> list.add(ChitGroupMembersDto_mapper(model)));
		return list;
	}

	@Override
	public ResponseDto edit(ChitGroupMembersDto chitGroupMembersDto) throws Exception {
		try {
			if (chitGroupMembersDto.getChitgroupid() != null) {
				ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(chitGroupMembersDto.getName());
				if (chitGroupMembersDto.getChitgroupid() != null) {
					chitgroupmember.setChitgroupid(chitGroupMembersDto.getChitgroupid());
				}
				if (chitGroupMembersDto.getChitid() != null) {
					chitgroupmember.setChitid(chitGroupMembersDto.getChitid());
				}
				if (chitGroupMembersDto.getMemberid() != null) {
					chitgroupmember.setMemberid(chitGroupMembersDto.getMemberid());
				}
				if (chitGroupMembersDto.getReferedbyid() != null) {
					chitgroupmember.setReferedbyid(chitGroupMembersDto.getReferedbyid());
				}
				if (chitGroupMembersDto.getReferedby() != null) {
					chitgroupmember.setReferedby(chitGroupMembersDto.getReferedby());
				}
				if (chitGroupMembersDto.getComment() != null) {
					chitgroupmember.setComment(chitGroupMembersDto.getComment());
				}
				if (chitGroupMembersDto.getCommitmentstart() != null) {
					chitgroupmember.setCommitmentstart(chitGroupMembersDto.getCommitmentstart());
				}
				if (chitGroupMembersDto.getCommitmentend() != null) {
					chitgroupmember.setCommitmentend(chitGroupMembersDto.getCommitmentend());
				}
				if (chitGroupMembersDto.getPannumber() != null) {
					chitgroupmember.setPannumber(chitGroupMembersDto.getPannumber());
				}
				if (chitGroupMembersDto.getAadharnumber() != null) {
					chitgroupmember.setAadharnumber(chitGroupMembersDto.getAadharnumber());
				}
				if (chitGroupMembersDto.getJoindate() != null) {
					chitgroupmember.setJoindate(chitGroupMembersDto.getJoindate());
				}
				if (chitGroupMembersDto.getVirtualid() != null) {
					chitgroupmember.setVirtualid(chitGroupMembersDto.getVirtualid());
				}
				if (chitGroupMembersDto.getCddate() != null) {
					chitgroupmember.setCddate(chitGroupMembersDto.getCddate());
				}
				if (chitGroupMembersDto.getTddate() != null) {
					chitgroupmember.setTddate(chitGroupMembersDto.getTddate());
				}
				if (chitGroupMembersDto.getStartdate() != null) {
					chitgroupmember.setStartdate(chitGroupMembersDto.getStartdate());
				}
				if (chitGroupMembersDto.getEnddate() != null) {
					chitgroupmember.setEnddate(chitGroupMembersDto.getEnddate());
				}
				if (chitGroupMembersDto.getChitgroupnumber() != null) {
					chitgroupmember.setChitgroupnumber(chitGroupMembersDto.getChitgroupnumber());
				}
				if (chitGroupMembersDto.getChitname() != null) {
					chitgroupmember.setChitname(chitGroupMembersDto.getChitname());
				}
				// Only an explicit false changes the flag, and it then stores "Eligible", as add
				// does. True or null leaves ermember and eligibility as they were.
				if(chitGroupMembersDto.getErmember() != null){
		            if (!chitGroupMembersDto.getErmember()) {
		            	chitgroupmember.setErmember(chitGroupMembersDto.getErmember());
		        		chitgroupmember.setEligibility("Eligible");
		            }
		        }
				chitgroupmember = chitGroupMembersDao.save(chitgroupmember);
				ResponseDto response = new ResponseDto("Success", "Member is edited to Chit Group Successfully", "Test");
				return response;
			}
			// Reached only when the DTO has no chitgroupid; nothing was read or saved, and callers
			// should go by the Error status.
			ResponseDto response = new ResponseDto("Error",  "Member is edited to Chit Group Successfully", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	@Override
	public ResponseDto deactivate(ChitGroupMembersDto chitGroupMembersDto) throws Exception {
		try {
			if (chitGroupMembersDto.getChitgroupmembersid() != null) {
				ResponseDto response = new ResponseDto("Success", "Member has been Deactivated", "Test");
				ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(chitGroupMembersDto.getChitgroupmembersid());
				chitgroupmember.setDeactivate(chitGroupMembersDto.getDeactivate());
				chitgroupmember = chitGroupMembersDao.save(chitgroupmember);
				if (chitGroupMembersDto.getDeactivate() == true) {
					response = new ResponseDto("Success", "Member has been activated", "Test");
				}
				return response;
			}
			ResponseDto response = new ResponseDto("Error", "Member deactivation failed", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	@Override
	public ResponseDto delete(Long chitgroupmembersid) throws Exception {
		try {
			chitGroupMembersDao.delete(chitgroupmembersid);
			ResponseDto response = new ResponseDto("Success", "Member is deleted to Chit Group Successfully", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	//mapper
	private ChitGroupMembersDto ChitGroupMembersDto_mapper(ChitGroupMembersModel model) {
		ChitGroupMembersDto dto = new ChitGroupMembersDto();
		dto.setChitgroupmembersid(model.getChitgroupmembersid());
		dto.setChitgroupid(model.getChitgroupid());
		dto.setChitid(model.getChitid());
		dto.setChitgroupmembercode(model.getChitgroupmembercode());
		dto.setMemberid(model.getMemberid());
		dto.setReferedbyid(model.getReferedbyid());
		dto.setReferedby(model.getReferedby());
		dto.setComment(model.getComment());
		ChitGroupModel group = new ChitGroupModel();
		System.out.println("group");
		Boolean presentchitGroup = chitGroupDao.existsById(model.getChitgroupid());
		System.out.println("presentchitGroup");
		if (presentchitGroup) {
			group = chitGroupDao.getById(model.getChitgroupid());
		}
		// presentchitGroup is reused for the chit check, so from here on it describes the chit,
		// not the group.
		presentchitGroup = chitsDao.existsById(model.getChitid());
		System.out.println("presentchitGroup");
		ChitsModel chit = new ChitsModel();
		System.out.println("presentchitGroup = chitsDao.existsById(model.getChitid());");
		if (presentchitGroup) {
			chit = chitsDao.getById(model.getChitid());
		}
		Boolean present = memberDao.existsById(model.getMemberid());
		System.out.println(" memberDao.existsById(model.getMemberid());");
		// The member's name and second name are filled only when memberid is non-null and that
		// member exists.
		if (model.getMemberid() != null ) {
			if (present) {
				MemberModel member = memberDao.getById(model.getMemberid());
				dto.setMembername(member.getName());
				dto.setMembersecondname(member.getSecondname());
			}
		}
		System.out.println("MemberModel");
		dto.setEligibility(model.getEligibility());
		dto.setErmember(model.getErmember());
		dto.setStartdate(model.getStartdate());
		dto.setEnddate(model.getEnddate());
		dto.setGroupnumber(group.getGroupnumber());
		dto.setChitname(chit.getTitle());
		dto.setActionrequestdate(model.getActionrequestdate());
		dto.setActionrequest(model.getActionrequest());
		dto.setActionrequeststatus(model.getActionrequeststatus());
		dto.setPaymentvouchergenerated(model.getPaymentvouchergenerated());
		dto.setCommitmentstart(model.getCommitmentstart());
		dto.setCommitmentend(model.getCommitmentend());
		dto.setPannumber(model.getPannumber());
		dto.setAadharnumber(model.getAadharnumber());
		dto.setJoindate(model.getJoindate());
		dto.setVirtualid(model.getVirtualid());
		dto.setCddate(model.getCddate());
		dto.setTddate(model.getTddate());
		dto.setDeactivate(model.getDeactivate());
		return dto;
	}

	@Override
	public ResponseDto requestAction(AuctionRequest auctionRequest) throws Exception {
		try {
			// A membership whose request was already accepted gets no second request.
			if (actionRequestsDao.existsByChitgroupmembersidAndActionrequest(auctionRequest.getChitgroupmembersid(),true)) {
				ResponseDto response = new ResponseDto("Error", "Request for auction already accepted", "Test");
				return response;
			}
			if (auctionRequest.getChitgroupmembersid() != null && auctionRequest.getMonth() != null) {
				// Lookups chain membership → group → chit, so the chit is the one named by the
				// group's chitid, not by the membership's own chitid.
				ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(auctionRequest.getChitgroupmembersid());
				ChitGroupModel group = chitGroupDao.getById(chitgroupmember.getChitgroupid());
				ChitsModel chit=chitsDao.getById(group.getChitid());
				ActionRequestsModel actmodel = new ActionRequestsModel();
				// A single timestamp taken in the Asia/Kolkata zone is written to both records;
				// ZonedDateTime's toString gives ISO-8601 text with the offset and the zone id in
				// brackets.
				ZonedDateTime currentDateTimeIndia = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"));
				actmodel.setMemberid(chitgroupmember.getMemberid());
				actmodel.setChitgroupid(group.getChitgroupid());
				actmodel.setChitid(group.getChitid());
				actmodel.setChitgroupno(group.getGroupnumber());
				actmodel.setChit(chit.getTitle());
				actmodel.setChitgroupmembersid(auctionRequest.getChitgroupmembersid());
				actmodel.setActionrequeststatus("Pending");
				actmodel.setActionrequestdate(""+currentDateTimeIndia);
				actmodel.setActionrequestcomplete(false);
				actmodel.setActionrequestformonth(auctionRequest.getMonth());
				// The membership mirrors the request's date, month and Pending status, which is
				// what the mapper later exposes as the request state in the DTO.
				chitgroupmember.setActionrequestdate(""+currentDateTimeIndia);
				chitgroupmember.setActionrequestformonth(auctionRequest.getMonth());
				chitgroupmember.setActionrequeststatus("Pending");
				actmodel = actionRequestsDao.save(actmodel);
				chitgroupmember = chitGroupMembersDao.save(chitgroupmember);
				ResponseDto response = new ResponseDto("Success", "Request for auction accepted", "Test");
				return response;
			}
			// An id with a missing month gets the month-specific error; a missing id falls through
			// to the generic one.
			if (auctionRequest.getChitgroupmembersid() != null) {
				ResponseDto response = new ResponseDto("Error", "Request for auction denied due to month not selected", "Test");
				return response;
			}
			ResponseDto response = new ResponseDto("Error", "denied due to lack of member details", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	@Override
	public ChitGroupMembersDto getDates(Long chitgroupid) throws Exception {
		try {
			ChitGroupModel group = chitGroupDao.getById(chitgroupid);
			ChitGroupMembersDto dto = new ChitGroupMembersDto();
			dto.setCommitmentstart(group.getStartdate());
			dto.setCommitmentend(group.getEnddate());
			return dto;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	@Override
	public ResponseEntity<byte[]> generateledgerextract(ChitGroupMembersDto chitGroupMembersDto) {
		try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
			Document document = new Document(PageSize.A4);
			ChitGroupMembersModel groupmember = chitGroupMembersDao.getById(chitGroupMembersDto.getChitgroupmembersid());
			ChitGroupModel group = chitGroupDao.getById(groupmember.getChitgroupid());
			ChitsModel chits = chitsDao.getById(group.getChitid());
			MemberModel member = new MemberModel();
			// The primary member's details are shown when there is one, else the member's own. The
			// agent is taken from whichever member was chosen; a member added without one names none.
			if (groupmember.getPrimarymemberid() != null) {
				member = memberDao.getById(groupmember.getPrimarymemberid());
			}
			else {
				member = memberDao.getById(groupmember.getMemberid());
			}
			AgentModel agent = member.getAgentid() != null ? agentDao.getById(member.getAgentid()) : null;
			// Rows are taken from the membership's own monthly records, even when the header shows
			// the primary member's details.
			List<PaymentsForMonthModel> paymentsForMonthModel = paymentsForMonthDao.findByChitgroupmembersid(groupmember.getChitgroupmembersid());
			// sno numbers rows from 1, while collamttotal and total are recomputed for each row
			// and not summed across rows.
			Long sno=0l;
			Double collamttotal = 0.0;
			Double total = 0.0;
			// Create PdfWriter instance
			PdfWriter.getInstance(document, outputStream);
			// Open the document
			document.open();
			// Define fonts
			Font titleFont = new Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
			Font bodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
			// The outer table has boxed default cells and spans the full width, so every section
			// is framed as one block.
			PdfPTable containerTable = new PdfPTable(1);
			containerTable.setWidthPercentage(100);
			containerTable.getDefaultCell().setBorder(PdfPCell.BOX);
			// Create a cell to contain the title, text elements, and inner table
			PdfPCell containerCell = new PdfPCell();
			containerCell.setBorder(PdfPCell.BOX);
			containerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			// Add title
			Paragraph title = new Paragraph("EXAMPLE CHIT FUND (P) LTD.", titleFont);
			Paragraph subtitle = new Paragraph("No. 1, Sample Street, Sample Nagar,", bodyFont);
			Paragraph subtitle1 = new Paragraph("Sample Town - 000000. phone: 000 - 0000 0000", bodyFont);
			title.setAlignment(Element.ALIGN_CENTER);
			subtitle.setAlignment(Element.ALIGN_CENTER);
			subtitle1.setAlignment(Element.ALIGN_CENTER);
			containerCell.addElement(title);
			containerCell.addElement(subtitle);
			containerCell.addElement(subtitle1);
			// The BOX border set above is replaced by NO_BORDER before the cell is added, so the
			// header cell ends up without a frame.
			containerCell.setBorder(PdfPCell.NO_BORDER);
			containerTable.addCell(containerCell);
			PdfPTable table1 = new PdfPTable(2);
			table1.addCell(createCellWithoutBorder("NAME: " + member.getName()+" "+member.getSecondname()));
			table1.addCell(createCellWithoutBorder("GROUP & TK NO: " + chits.getTitle()+"-"+group.getGroupnumber()));
			// Both arguments are int, so this picks the rowspan/colspan overload: rowspan 2,
			// colspan 1. In the two-column table the address holds the left column for two rows,
			// so C.D sits beside it, T.D beside it on the next row, and Phone and AGENT form the
			// last row.
			PdfPCell combinedCell = createCell("ADDRESS: " + member.getAddress(), 2, 1);
			combinedCell.setBorder(PdfPCell.NO_BORDER);
			table1.addCell(combinedCell);
			table1.addCell(createCellWithoutBorder("C.D: " + group.getStartdate()));
			table1.addCell(createCellWithoutBorder("T.D: " + group.getEnddate()));
			table1.addCell(createCellWithoutBorder("Phone: " + member.getMobilenumber()));
			table1.addCell(createCellWithoutBorder("AGENT: " + (agent != null ? agent.getFirstname() : "")));
			table1.setWidthPercentage(100);
			table1.setHorizontalAlignment(Element.ALIGN_LEFT); // Align the entire table to the left
			table1.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
			PdfPCell innerTableCell = new PdfPCell(table1);
			innerTableCell.setBorder(PdfPCell.NO_BORDER);
			containerTable.addCell(new PdfPCell(innerTableCell));
			Paragraph content = new Paragraph("LEDGER EXTRACT", bodyFont);
			content.setAlignment(Element.ALIGN_CENTER);
			PdfPCell centeredContentCell = new PdfPCell(content);
			centeredContentCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			centeredContentCell.setBorder(PdfPCell.NO_BORDER);
			containerTable.addCell(new PdfPCell(centeredContentCell));
			// Create a table
			PdfPTable table = new PdfPTable(6);
			// Add table headings
			table.addCell("S.NO");
			table.addCell("MONTH");
			table.addCell("COLL AMT");
			table.addCell("TOTAL");
			table.addCell("DIVIDEND");
			table.addCell("TOTAL");
			// Add table data
			for (PaymentsForMonthModel paymentsForMonth : paymentsForMonthModel) {
				table.addCell(""+(sno+1));
				sno++;
				table.addCell(paymentsForMonth.getMonth() + "/" + paymentsForMonth.getYear());
				table.addCell(paymentsForMonth.getCollectionamount());
				collamttotal = Double.parseDouble(paymentsForMonth.getCollectionamount());
				table.addCell(""+collamttotal);
				table.addCell(paymentsForMonth.getDivident());
				total = collamttotal + Double.parseDouble(paymentsForMonth.getDivident());
				table.addCell(""+total);
			}
			table.setWidthPercentage(100);
			table.setHorizontalAlignment(Element.ALIGN_CENTER);
			containerTable.addCell(new PdfPCell(table));
			// Closing the document flushes all content into outputStream; toByteArray below is
			// read only after close, so reading it earlier would return an incomplete PDF.
			document.add(containerTable);
			// Close the document
			document.close();
			// Set response headers
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_PDF);
			// Inline disposition asks the browser to show the PDF instead of saving it, and the
			// file name is the same for every member.
			headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());
			// Return the PDF as a byte array response entity
			return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
	/**
	 * Rowspan/colspan overload. Calls with two int literals resolve here, so a caller meaning
	 * alignment and height must pass a float height to reach the other overload.
	 */
	private static PdfPCell createCell(String content, int rowspan, int colspan) {
		PdfPCell cell = new PdfPCell(new Phrase(content));
		cell.setRowspan(rowspan);
		cell.setColspan(colspan);
		return cell;
	}
	/**
	 * Borderless cell used for label lines and for the blank spacer cells that fill out
	 * fixed-column rows.
	 */
	private PdfPCell createCellWithoutBorder(String content) {
		PdfPCell cell = new PdfPCell(new Phrase(content));
		cell.setBorder(PdfPCell.NO_BORDER);
		return cell;
	}
	/**
	 * Alignment and fixed-height overload, chosen only when the third argument is a float, as with
	 * cellHeight.
	 */
	private static PdfPCell createCell(String text, int alignment, float height) {
		PdfPCell cell = new PdfPCell(new Phrase(text));
		cell.setHorizontalAlignment(alignment);
		cell.setFixedHeight(height);
		return cell;
	}
	@Override
	public ResponseEntity<?> generatepaymentvoucher(@RequestBody ChitGroupMembersDto chitGroupMembersDto) {
	    try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
	    	Optional<ActionRequestsModel> actmodel1 = actionRequestsDao.getByChitgroupmembersidAndActionrequest(chitGroupMembersDto.getChitgroupmembersid(), true);
	    	if (actmodel1.isEmpty()) {
	    		String errorMessage = "An error occurred: " + "action request has not been accepted";
	            // Return the error message and status code
	            return new ResponseEntity<>(errorMessage, HttpStatus.INTERNAL_SERVER_ERROR);
	    	}
	    	ActionRequestsModel actmodel = actmodel1.get();
	        Document document = new Document(PageSize.A4);
	        PdfWriter.getInstance(document, outputStream);
	        // Kept as a float so that the createCell calls passing it reach the
	        // alignment/fixed-height overload.
	        float cellHeight = 20f;
	        document.open();
	        Font titleFont = new Font(Font.FontFamily.HELVETICA, 18, Font.BOLD | Font.UNDERLINE);
	        Font titleFont1 = new Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
	        Font bodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
	        Font tableFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.UNDERLINE);
	        Paragraph title = new Paragraph("EXAMPLE", titleFont);
	        Paragraph title1 = new Paragraph("CHIT FUND(P)LTD.", titleFont1);
	        Paragraph subtitle = new Paragraph("No. 1, Sample Street, Sample Nagar,", bodyFont);
	        Paragraph subtitle1 = new Paragraph("Sample Town - 000000. PHONE: 000 - 0000 0000", bodyFont);
	        title.setAlignment(Element.ALIGN_CENTER);
	        title1.setAlignment(Element.ALIGN_CENTER);
	        subtitle.setAlignment(Element.ALIGN_CENTER);
	        subtitle1.setAlignment(Element.ALIGN_CENTER);
	        document.add(title);
	        document.add(title1);
	        document.add(subtitle);
	        document.add(subtitle1);
	        // Blank spacers push the date to the right edge: branch, five blanks, the Date label
	        // and its value fill exactly one eight-column row.
	        PdfPTable table3 = new PdfPTable(8);
	        table3.addCell(createCellWithoutBorder("Branch : "+actmodel.getBranch()));
	        table3.addCell(createCellWithoutBorder(""));
	        table3.addCell(createCellWithoutBorder(""));
	        table3.addCell(createCellWithoutBorder(""));
	        table3.addCell(createCellWithoutBorder(""));
	        table3.addCell(createCellWithoutBorder(""));
	        table3.addCell(createCellWithoutBorder("Date:"));
	        table3.addCell(createCellWithoutBorder(actmodel.getDate()));
	        table3.setWidthPercentage(100);
	        table3.setHorizontalAlignment(Element.ALIGN_LEFT);
	        table3.setSpacingBefore(10);
	        document.add(table3);
	        // The serial number, which proceedauctionrequest sets from the membership code, is
	        // followed by seven blanks to complete its eight-column row.
	        PdfPTable table4 = new PdfPTable(8);
	        table4.addCell(createCellWithoutBorder("Serial No: "+actmodel.getSerialno()));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.addCell(createCellWithoutBorder(""));
	        table4.setWidthPercentage(100);
	        table4.setHorizontalAlignment(Element.ALIGN_LEFT);
	        table4.setSpacingBefore(10);
	        document.add(table4);
	        // Five columns with the heading in the middle one put the Payment Voucher title in the
	        // center.
	        PdfPTable table5 = new PdfPTable(5);
	        // Add cells to the table
	        table5.addCell(createCellWithoutBorder(""));
	        table5.addCell(createCellWithoutBorder(""));
	        table5.addCell(createCellWithoutBorder("Payment Voucher"));
	        table5.addCell(createCellWithoutBorder(""));
	        table5.addCell(createCellWithoutBorder(""));
	        // Set table properties
	        table5.setWidthPercentage(100);
	        table5.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table5.setSpacingBefore(10);
	        // Add the table to the document
	        document.add(table5);
	        PdfPTable table1 = new PdfPTable(5);
	        table1.addCell("GROUP: "+actmodel.getGroupname());
	        table1.addCell("Tkt. NO: "+actmodel.getTktno());
	        table1.addCell("PRIZED AUCTION No: "+actmodel.getPrizedauctionno());
	        table1.addCell("BID Amount Rs: "+actmodel.getBidamount());
	        table1.addCell("Chit Payment: "+actmodel.getChitpayment());
	        table1.setWidthPercentage(100);
	        table1.setHorizontalAlignment(Element.ALIGN_LEFT);
	        table1.setSpacingBefore(10);
	        document.add(table1);
	        // Create table
	        PdfPTable table2 = new PdfPTable(1); // Create table with 1 column
	        // Create cells for payee's name and GST
	        PdfPCell cell110 = createCellWithoutBorder("payee's Name : "+actmodel.getPayeename());
	        PdfPCell cell121 = createCellWithoutBorder("GST "+actmodel.getGst());
	        // The two-column rows use 80/20 widths, giving the names most of the width and the GST
	        // and DOC labels the rest; both are nested into the single-column table2 above the
	        // address and amount lines.
	        PdfPTable table15 = new PdfPTable(2);
	        float[] columnWidths2 = {80, 20}; // Set relative widths of columns (left side takes 80%, right side takes 20%)
	        table15.setWidths(columnWidths2);
	        table15.addCell(cell110);
	        table15.addCell(cell121);
	        PdfPCell cell23 = createCellWithoutBorder("Co-obligants Name : "+actmodel.getCoobligantsname());
	        PdfPCell cell131 = createCellWithoutBorder("DOC");
	        PdfPCell cell31 = createCell("Address : "+actmodel.getAddress(), Element.ALIGN_LEFT, cellHeight);
	        PdfPTable table16 = new PdfPTable(2);
	        table16.setWidths(columnWidths2);
	        table16.addCell(cell23);
	        table16.addCell(cell131);
	        PdfPCell cell41 = createCell("Amount Paid: Rupees ", Element.ALIGN_LEFT, cellHeight);
	        // Add cells to the table
	        table2.addCell(table15);
	        table2.addCell(table16);
	        table2.addCell(cell31);
	        table2.addCell(cell41);
	        table2.setWidthPercentage(100);
	        table2.setHorizontalAlignment(Element.ALIGN_LEFT);
	        document.add(table2);
	        PdfPTable table6 = new PdfPTable(5);
	        // Both arguments are int, so this resolves to the rowspan/colspan overload:
	        // Element.ALIGN_CENTER becomes the rowspan and 2 the column span. That two-column cell
	        // plus Bank, Date and Rs fills the five-column row.
	        PdfPCell combinedCell = createCell("payed by Cheque No : "+actmodel.getPaiedbychequeno(), Element.ALIGN_CENTER,2);
	        combinedCell.setMinimumHeight(50f);
	        table6.addCell(combinedCell);
	        table6.addCell("Bank : "+actmodel.getBank());
	        table6.addCell("Date : "+actmodel.getBankdate());
	        table6.addCell("Rs : "+actmodel.getTotal());
	        table6.setWidthPercentage(100);
	        table6.setHorizontalAlignment(Element.ALIGN_LEFT);
	        document.add(table6);
	        // Three-column band at widths 40/40/20 that holds the two signature grids and the
	        // received box side by side.
	        PdfPTable table7 = new PdfPTable(3);
	        table7.setSpacingBefore(10);
	        // Set custom column widths
	        float[] columnWidths = {40f, 40f, 20f}; // Adjust these values as needed
	        table7.setWidths(columnWidths);
	        // Set table width
	        table7.setWidthPercentage(101);
	        table7.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
	        // Each grid is a header row of blank, Name and Signature, then one row per role with
	        // the label, the stored name and an empty signature cell: 21 cells in 7 rows.
	        PdfPTable table8 = new PdfPTable(3);
	        // Set custom column widths
	        float[] columnWidths1 = {40f, 30f, 30f}; // Adjust these values as needed
	        table8.setWidths(columnWidths1);
	        // Add cells to the table
	        table8.addCell("");
	        table8.addCell("Name");
	        table8.addCell("Signature : ");
	        table8.addCell("Prepared by");
	        table8.addCell(actmodel.getPreparedby());
	        table8.addCell("");
	        table8.addCell("Despached on (Branch)");
	        table8.addCell(actmodel.getDispachedon());
	        table8.addCell("");
	        table8.addCell("Received (Central Office)");
	        table8.addCell(actmodel.getReceivedcentraloffice());
	        table8.addCell("");
	        table8.addCell("Bond No");
	        table8.addCell(actmodel.getBondno());
	        table8.addCell("");
	        table8.addCell("Doc No");
	        table8.addCell(actmodel.getDocno());
	        table8.addCell("");
	        table8.addCell("Passed for payment");
	        table8.addCell(actmodel.getPassedforpayment());
	        table8.addCell("");
	        table8.setWidthPercentage(100);
	        table8.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table7.addCell(table8);
	        // Same three-column layout as table8, for the authorising roles; with no setWidths
	        // call its columns are equal.
	        PdfPTable table9 = new PdfPTable(3);
	        // Add cells to the table
	        table9.addCell("");
	        table9.addCell("Name");
	        table9.addCell("Signature : ");
	        table9.addCell("Authorised by");
	        table9.addCell(actmodel.getAuthorisedby());
	        table9.addCell("");
	        table9.addCell("Ledger Clerk");
	        table9.addCell(actmodel.getLedgerclerk());
	        table9.addCell("");
	        table9.addCell("Accountant");
	        table9.addCell(actmodel.getAccountant());
	        table9.addCell("");
	        table9.addCell("Cashier");
	        table9.addCell(actmodel.getCashier());
	        table9.addCell("");
	        table9.addCell("Arrears Selection");
	        table9.addCell(actmodel.getArrearsection());
	        table9.addCell("");
	        table9.addCell("R.O. / A.M.");
	        table9.addCell(actmodel.getRoam());
	        table9.addCell("");
	        table9.setWidthPercentage(100);
	        table9.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table7.addCell(table9);
	        PdfPTable table10 = new PdfPTable(1);
	        table10.addCell("Received : "+actmodel.getReceived());
	        table7.addCell(table10);
	        // Five cells, each built by the int overload as rowspan 2 and colspan 1, form one band
	        // of signature boxes with labels at the bottom; the first cell's 50-point minimum
	        // height sets the band's height.
	        PdfPTable table12 = new PdfPTable(5);
	        table9.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table12.setWidthPercentage(100);
	        PdfPCell combinedCell1 = createCell("Manager", 2, 1);
	        combinedCell1.setVerticalAlignment(Element.ALIGN_BOTTOM);
	        combinedCell1.setHorizontalAlignment(Element.ALIGN_CENTER);
	        combinedCell1.setMinimumHeight(50f);
	        table12.addCell(combinedCell1);
	        PdfPCell combinedCell2 = createCell("Director", 2, 1);
	        combinedCell2.setVerticalAlignment(Element.ALIGN_BOTTOM);
	        combinedCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table12.addCell(combinedCell2);
	        PdfPCell combinedCell3 = createCell("ED", 2, 1);
	        combinedCell3.setVerticalAlignment(Element.ALIGN_BOTTOM);
	        combinedCell3.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table12.addCell(combinedCell3);
	        PdfPCell combinedCell4 = createCell("", 2, 1);
	        table12.addCell(combinedCell4);
	        PdfPCell combinedCell5 = createCell("Payee's Signature", 2, 1);
	        combinedCell5.setVerticalAlignment(Element.ALIGN_BOTTOM);
	        combinedCell5.setHorizontalAlignment(Element.ALIGN_CENTER);
	        table12.addCell(combinedCell5);
	        table12.setSpacingBefore(5);
	        // table7 and table12 are added only after all their nested tables are complete, and
	        // close() has to follow before the bytes are read.
	        document.add(table7);
	        document.add(table12);
	        document.close();
	        HttpHeaders headers = new HttpHeaders();
	        headers.setContentType(MediaType.APPLICATION_PDF);
	        headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());
	        return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
	    } catch (DocumentException | IOException e) {
	        e.printStackTrace();
	        return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
	    }
	}

	@Override
	public ResponseDto proceedauctionrequest(ActionRequestsDto actionRequestsDto) throws Exception {
		try {
			ResponseDto response = new ResponseDto("", "", "");
			if (actionRequestsDto.getChitgroupmembersid() != null) {
				Optional<ActionRequestsModel> actmodel1 = actionRequestsDao.getByChitgroupmembersidAndActionrequest(actionRequestsDto.getChitgroupmembersid(), true);
				if (actmodel1.isPresent()) {
					ChitGroupMembersModel chitgroupmember = chitGroupMembersDao.getById(actmodel1.get().getChitgroupmembersid());
					ChitsModel chit=chitsDao.getById(chitgroupmember.getChitid());
					ActionRequestsModel actmodel = actmodel1.get();
					ChitGroupModel group = chitGroupDao.getById(chitgroupmember.getChitgroupid());
					// The group payment record for the request's month has to exist: get() on an
					// empty Optional throws NoSuchElementException, which surfaces wrapped in the
					// method's Exception.
					Optional<GroupPaymentRecordModel> payment=groupPaymentRecordDao.getBychitgroupidAndMonthYearString(group.getChitgroupid(),actmodel.getActionrequestformonth());
					GroupPaymentRecordModel pay = payment.get();
					MemberModel membername = memberDao.getById(chitgroupmember.getMemberid());
					// Payee and co-obligant default to the primary member when the membership has
					// one, else to the member itself; membername always comes from the
					// membership's own member and supplies the stored member name and any missing
					// memberid.
					MemberModel member = new MemberModel();
					if (chitgroupmember.getPrimarymemberid() != null) {
						member = memberDao.getById(chitgroupmember.getPrimarymemberid());
					}
					else {
						member = memberDao.getById(chitgroupmember.getMemberid());
					}
					if(member.getPrimarymemberid() != null) {
						primaryMemberRepository.getById(member.getPrimarymemberid());
					}
					// The document charge is 100 only when the DTO's docpayment is true, and it is
					// then also recorded in doc; null or false makes it 0 and leaves doc as it
					// was.
					Double docpayment = 100d;
					if (actionRequestsDto.getDocpayment() != null && actionRequestsDto.getDocpayment()) {
						actmodel.setDoc(""+docpayment);
					}
					else {
						docpayment = 0.0;
					}
					if (actmodel.getMemberid() == null) {
						actmodel.setMemberid(membername.getMemberid());
					}
					actmodel.setMembername(membername.getSecondname());
					// Payout is chit value minus bid minus GST minus doc charge, with GST at 18%
					// of a 5% commission, and the commission itself is not deducted. Example:
					// value 100000, bid 20000 and a charged doc give commission 5000, GST 900,
					// deductions 1000 and a payout of 79000.0.
					Double chitvalue=Double.parseDouble(chit.getChitvalue());
					Double commision=(chitvalue*0.05);
					Double gst =(commision*0.18);
					Double deductionvalue=gst+docpayment;
					Double biddingamount=Double.parseDouble(pay.getBidamount());
					Double auctionpayment=(chitvalue-biddingamount);
					Double collamttotal=auctionpayment-deductionvalue;
					// The voucher serial number is the membership code, and prizedauctionno comes
					// from the group payment record's dividend month.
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
					// Computed or earlier stored values are overwritten only by non-null DTO
					// fields, so a hand-entered payee, co-obligant or address replaces the
					// member's details, and a later call keeps earlier entries that its DTO leaves
					// out.
					if (actionRequestsDto.getBranch() != null) {
						actmodel.setBranch(actionRequestsDto.getBranch());
					}
					if (actionRequestsDto.getDate() != null) {
						actmodel.setDate(actionRequestsDto.getDate());
					}
					if (actionRequestsDto.getMonth() != null) {
						actmodel.setMonth(actionRequestsDto.getMonth());
					}
					if (actionRequestsDto.getChitpayment() != null) {
						actmodel.setChitpayment(actionRequestsDto.getChitpayment());;
					}
					if (actionRequestsDto.getPayeename() != null) {
						actmodel.setPayeename(actionRequestsDto.getPayeename());;
					}
					if (actionRequestsDto.getCoobligantsname() != null) {
						actmodel.setCoobligantsname(actionRequestsDto.getCoobligantsname());;
					}
					if (actionRequestsDto.getAddress() != null) {
						actmodel.setAddress(actionRequestsDto.getAddress());;
					}
					if (actionRequestsDto.getPaiedbychequeno() != null) {
						actmodel.setPaiedbychequeno(actionRequestsDto.getPaiedbychequeno());;
					}
					if (actionRequestsDto.getBank() != null) {
						actmodel.setBank(actionRequestsDto.getBank());;
					}
					if (actionRequestsDto.getBankdate() != null) {
						actmodel.setBankdate(actionRequestsDto.getBankdate());;
					}
					if (actionRequestsDto.getPreparedby() != null) {
						actmodel.setPreparedby(actionRequestsDto.getPreparedby());;
					}
					if (actionRequestsDto.getDispachedon() != null) {
						actmodel.setDispachedon(actionRequestsDto.getDispachedon());;
					}
					if (actionRequestsDto.getReceivedcentraloffice() != null) {
						actmodel.setReceivedcentraloffice(actionRequestsDto.getReceivedcentraloffice());;
					}
					if (actionRequestsDto.getBondno() != null) {
						actmodel.setBondno(actionRequestsDto.getBondno());;
					}
					if (actionRequestsDto.getDocno() != null) {
						actmodel.setDocno(actionRequestsDto.getDocno());;
					}
					if (actionRequestsDto.getPassedforpayment() != null) {
						actmodel.setPassedforpayment(actionRequestsDto.getPassedforpayment());;
					}
					if (actionRequestsDto.getAuthorisedby() != null) {
						actmodel.setAuthorisedby(actionRequestsDto.getAuthorisedby());;
					}
					if (actionRequestsDto.getLedgerclerk() != null) {
						actmodel.setLedgerclerk(actionRequestsDto.getLedgerclerk());;
					}
					if (actionRequestsDto.getAccountant() != null) {
						actmodel.setAccountant(actionRequestsDto.getAccountant());;
					}
					if (actionRequestsDto.getCashier() != null) {
						actmodel.setCashier(actionRequestsDto.getCashier());;
					}
					if (actionRequestsDto.getArrearsection() != null) {
						actmodel.setArrearsection(actionRequestsDto.getArrearsection());;
					}
					if (actionRequestsDto.getRoam() != null) {
						actmodel.setRoam(actionRequestsDto.getRoam());;
					}
					if (actionRequestsDto.getReceived() != null) {
						actmodel.setReceived(actionRequestsDto.getReceived());;
					}
					// The request is marked proceeded and saved before the membership's
					// paymentvouchergenerated flag, which is what the mapper exposes to clients.
					response = new ResponseDto("Success", "proceded to auction", "Test");
					actmodel.setActionrequestproceeded(true);
					actmodel = actionRequestsDao.save(actmodel);
					chitgroupmember.setPaymentvouchergenerated(true);
					chitgroupmember = chitGroupMembersDao.save(chitgroupmember);
					return response;
				}
				response = new ResponseDto("Errror", "Request for auction has not been initiated", "Test");
				return response;					
			}
			response = new ResponseDto("Error", "process failed due to no details", "Test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	@Override
	public List<PaymentMonthYear> getmonthforpaymentvoucher(Long chitgroupmembersid) throws Exception {
		try {
			List<PaymentMonthYear> datas = new ArrayList<>();
			ChitGroupMembersModel member = chitGroupMembersDao.getById(chitgroupmembersid);
			ChitGroupModel group = chitGroupDao.getById(member.getChitgroupid());
			ChitsModel chit=chitsDao.getById(group.getChitid());
			// Dividends are found by the chit, not by the group, so every group of the same chit
			// gets the same month numbers, each shifted from its own start date.
			List<DividentModel> dividents = dividentDao.getByChitid(chit.getChitid());
			for (int i = 0; i < dividents.size(); i++) {
				PaymentMonthYear data = new PaymentMonthYear();
				DividentModel divident = dividents.get(i);
		        // The start date must be in yyyy-MM-dd form, else a ParseException is rewrapped;
		        // it is parsed again on every pass so each offset counts from the start date.
		        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(group.getStartdate());
		        // Dividend month 1 maps to the start month itself. Date.setMonth rolls past
		        // December into later years, getMonth is zero-based and getYear counts from 1900,
		        // hence the two corrections. Example: a November start with dividend month 3 gives
		        // index 10 + 2 = 12, which rolls to January of the next year and is labelled 1/
		        // followed by that year.
		        int monthOffset = Integer.parseInt(divident.getMonth()) - 1;
		        date.setMonth(date.getMonth() + monthOffset);
		        int month = date.getMonth();
		        month++;
		        int year = date.getYear();
		        year=year+1900;
		        String monthYear = month + "/" + year;
		        data.setMonthyear(monthYear);
		        datas.add(data);
			}
			return datas;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}


}
