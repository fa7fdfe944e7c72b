/*
 * Registers, edits, lists and deletes chit members, and stores their uploaded image files.
 * addMember builds a sequential member code from the primary member table, saves the member,
 * attaches previously uploaded files by id, and then writes a primary member record that links the
 * member either to itself or to an existing primary. Files enter through file(), which stores the
 * image remotely and returns the new file row id. Later add and edit calls pass those ids back to
 * tag each file as a general, aadhar or pan file. The mappers turn stored rows into DTOs, loading
 * files, chits and groups through the DAOs for each row.
 */
package com.main.Service;

import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.FileDao;
import com.main.dao.MemberDao;
import com.main.dto.ChitGroupMembersDto;
import com.main.dto.MemberDto;
import com.main.dto.PrimaryMemberDto;
import com.main.dto.ResponseDto;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.ChitsModel;
import com.main.model.FileModel;
import com.main.model.MemberModel;
import com.main.model.PrimaryMemberModel;
import com.main.repository.PrimaryMemberRepository;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MemberServiceImpl implements MemberService{
	@Autowired
	MemberDao memberDao;
	@Autowired
	FileService fileService;
	@Autowired
	FileDao fileDao;
	@Autowired
	ChitGroupMembersDao chitGroupMembersDao;
	@Autowired
	ChitsDao chitDao;
	@Autowired
	ChitGroupDao chitGroupDao;
	/**
	 * Read both for the member code sequence and for linking a secondary member to its chosen
	 * primary record.
	 */
	@Autowired
	PrimaryMemberRepository primaryMemberRepository;
	
	@Override
	public synchronized ResponseDto addMember(MemberDto memberDto) throws Exception {
		MemberModel member = new MemberModel();
		try {
			String Code = "JSC0000000";
			int count = 0;
			// The sequence comes from the primary member table, not the member table. Both
			// branches below save one primary record per added member, so the next code is that
			// table's row count plus one. Adds run one at a time, so two never read the same count.
			Long countcode = primaryMemberRepository.count();
			countcode = countcode + 1;
			Long countcode1=countcode;
			// count the digits of the next number, then trim as many trailing zeros from the prefix
			while (countcode1 != 0) {
			    countcode1 = countcode1 / 10;
			    count++;
			}
			for (int i = 0; i < count; i++) {
				StringBuffer sb = new StringBuffer(Code);
				sb.deleteCharAt(sb.length() - 1);
				Code = sb.toString();
			}
			// For example, 41 existing primary rows give 42, which has two digits, so two zeros
			// are cut and the code is JSC0000042; the code stays ten characters long while the
			// number has at most seven digits.
			Code = Code + countcode;
			member.setMembercode(Code);
			// For a non-primary member the name field carries the primary record id instead of a
			// name. A non-numeric value makes parseLong throw, and the catch below rewraps it. The
			// member keeps the primary's member id, which memberships and payments read as such.
			if (memberDto.getPrimarymember()) {
				member.setName(memberDto.getName());
				member.setSecondname(memberDto.getName());
			} else {
				member.setSecondname(memberDto.getSecondname());
				PrimaryMemberModel primary = primaryMemberRepository.getById(Long.parseLong(memberDto.getName()));
				member.setName(primary.getPrimaryname());
				member.setPrimarymemberid(primary.getPrimaryid());
			}
			
			
			ResponseDto response = new ResponseDto("Success", "Member Added Successfully", "test");
			member.setMobilenumber(memberDto.getMobilenumber());
			member.setEmail(memberDto.getEmail());
			member.setAddress(memberDto.getAddress());
			member.setFatherhusbandname(memberDto.getFatherhusbandname());
			member.setDateofbirth(memberDto.getDateofbirth());
			member.setPlaceofbirth(memberDto.getPlaceofbirth());
			member.setWhatsappnumber(memberDto.getWhatsappnumber());
			member.setMonthlyincomeorsalary(memberDto.getMonthlyincomeorsalary());
			member.setPincode(memberDto.getPincode());
			member.setJoiningdate(memberDto.getJoiningdate());
			member.setOccupation(memberDto.getOccupation());
			member.setRegistrationtype(memberDto.getRegistrationtype());
			member.setAddressofregisteredoffice(memberDto.getAddressofregisteredoffice());
			member.setParentsdirectorname(memberDto.getParentsdirectorname());
			member.setParentsdirectoraddress(memberDto.getParentsdirectoraddress());
			member.setExistingsubscriber(memberDto.getExistingsubscriber());
			member.setPannumber(memberDto.getPannumber());
			member.setAadharnumber(memberDto.getAadharnumber());
			// The agent payment flags are set only for members added by an agent; otherwise only
			// addedbyagent is written and the others keep the model's defaults.
			if (memberDto.getAgentid() != null) {
				member.setAgentid(memberDto.getAgentid());
				member.setAddedbyagent(true);
				member.setAgenteligibleforpayment(true);
				member.setAgentpaymentdone(false);
			}
			else {
				member.setAddedbyagent(false);
			}
			// The member is saved first because the file links and the primary record below need
			// its generated id.
			member = memberDao.save(member);

			// Each entry is a file row id returned earlier by file(), parsed with Long.parseLong.
			// The two flags mark the kind: both false is a general upload, aadhar true an aadhar
			// image, pancard true a pan image. MemberDtoMapper reads the kinds back by these flag
			// pairs.
			if (memberDto.getUploadfile() != null) {
				String images[] = memberDto.getUploadfile();
				for (int i = 0; i < images.length; i++) {
					FileModel file = fileDao.getById(Long.parseLong(memberDto.getUploadfile()[i]));
					file.setMemberidforfile(member.getMemberid());
					file.setAadhar(false);
					file.setPancard(false);
					file = fileDao.save(file);
				}
			}
			if (memberDto.getAadharfile() != null) {
				String images[] = memberDto.getAadharfile();
				for (int i = 0; i < images.length; i++) {
					FileModel file = fileDao.getById(Long.parseLong(memberDto.getAadharfile()[i]));
					file.setMemberidforfile(member.getMemberid());
					file.setAadhar(true);
					file.setPancard(false);
					file = fileDao.save(file);
				}
			}
			if (memberDto.getPanfile() != null) {
				String images[] = memberDto.getPanfile();
				for (int i = 0; i < images.length; i++) {
					FileModel file = fileDao.getById(Long.parseLong(memberDto.getPanfile()[i]));
					file.setMemberidforfile(member.getMemberid());
					file.setAadhar(false);
					file.setPancard(true);
					file = fileDao.save(file);
				}
			}
			// A primary member's record names the new member as both primary and second, with a
			// zero balance kept as a string.
			if(memberDto.getPrimarymember()) {
				PrimaryMemberModel primary = new PrimaryMemberModel();
				primary.setMembercode(Code);
				primary.setPrimaryid(member.getMemberid());
				primary.setPrimaryname(member.getName());
				primary.setSecondid(member.getMemberid());
				primary.setSecondname(member.getSecondname());
				primary.setBalance("0.0");
				primary = primaryMemberRepository.save(primary);
			}
			else {
				// The same primary record id as in the lookup above.
				PrimaryMemberModel primarys = primaryMemberRepository.getById(Long.parseLong(memberDto.getName()));
				// The new record copies the chosen primary's id and name, points
				// secondaryprimarymemberid at that primary's record, and names the new member as
				// second.
				PrimaryMemberModel primary = new PrimaryMemberModel();
				primary.setMembercode(Code);
				primary.setSecondaryprimarymemberid(primarys.getPrimarymemberid());
				primary.setPrimaryid(primarys.getPrimaryid());
				primary.setPrimaryname(primarys.getPrimaryname());
				primary.setSecondid(member.getMemberid());
				primary.setSecondname(member.getSecondname());
				primary.setBalance("0.0");
				primary = primaryMemberRepository.save(primary);
			}

			return response;
		} catch (Exception e) {
			// Wrapping keeps the original exception as the cause; callers only see the checked
			// Exception type.
			throw new Exception(e);
		}
	}

	@Override
	public List<MemberDto> getMember() throws Exception {
		List<MemberModel> members = memberDao.getAll();
		if (members.size() > 0) {
			List<MemberDto> list = new ArrayList<MemberDto>();
			members.stream().forEach(model -> list.add(MemberDtoMapper(model)));
			return list;
		}
		return null;
	}
	@Override
	public List<MemberDto> getMemberforgroup(Long chitgroupid) throws Exception{
		List<MemberModel> members = memberDao.getAll();
		List<ChitGroupMembersModel> chitgroupmembers = chitGroupMembersDao.getBygroupIdList(chitgroupid);
		List<MemberModel> membersList = new ArrayList<MemberModel>();
		List<MemberDto> list = new ArrayList<MemberDto>();
		for(int i=0;i<members.size();i++) {
			MemberModel member = members.get(i);
		    // True means the member was not found among the group's memberships.
		    Boolean memberpresent = true;
			// With an empty group every member qualifies: addAll copies them all at once and break
			// ends the outer loop, so no member is added twice.
			if(chitgroupmembers.size()==0) {
				membersList.addAll(members);
				break;
			}
			for(int j=0;j<chitgroupmembers.size();j++) {
				ChitGroupMembersModel chitgroupmember = chitgroupmembers.get(j);
				if(chitgroupmember.getMemberid().equals(member.getMemberid())) {
					memberpresent = false;
					break;
				}
			}
			if(memberpresent) {
				membersList.add(member);
				memberpresent = true;
			}
		}
		membersList.stream().forEach(model -> list.add(MemberDtoMapper(model)));
		return list;
	}

	@Override
	public MemberDto getMemberByID(Long id) {
		MemberModel member = memberDao.getById(id);
		MemberDto list = MemberDtoMapper(member);
		return list;
	}
	
	@Override
	public List<PrimaryMemberDto> getprimary() {
		List<PrimaryMemberModel> primary = primaryMemberRepository.getprimary();
		List<PrimaryMemberDto> dto = new ArrayList<PrimaryMemberDto>();
		if(primary.size()>0) {
			primary.stream().forEach(model -> dto.add(new PrimaryMemberDto(model)));
		}
		return dto;
	}

	@Override
	public List<ChitGroupMembersDto> getErMembers() {
		List<ChitGroupMembersDto> list = new ArrayList<ChitGroupMembersDto>();
		List<ChitGroupMembersModel> members = chitGroupMembersDao.getErMembers();
		members.stream().forEach(model -> list.add(groupMemberDtoMapper(model)));
		return list;
	}

	@Override
	public ResponseDto editMemberByID(MemberDto memberDto) throws Exception {
		try {
			if (memberDto.getMemberid() != null) {
				MemberModel member = memberDao.getById(memberDto.getMemberid());
				if (memberDto.getName() != null) {
					member.setName(memberDto.getName());
				}
				if (memberDto.getMobilenumber() != null) {
					member.setMobilenumber(memberDto.getMobilenumber());
				}
				if (memberDto.getEmail() != null) {
					member.setEmail(memberDto.getEmail());
				}
				if (memberDto.getAddress() != null) {
					member.setAddress(memberDto.getAddress());
				}
				if (memberDto.getFatherhusbandname() != null) {
					member.setFatherhusbandname(memberDto.getFatherhusbandname());
				}
				if (memberDto.getDateofbirth() != null) {
					member.setDateofbirth(memberDto.getDateofbirth());
				}
				if (memberDto.getPlaceofbirth() != null) {
					member.setPlaceofbirth(memberDto.getPlaceofbirth());
				}
				if (memberDto.getWhatsappnumber() != null) {
					member.setWhatsappnumber(memberDto.getWhatsappnumber());
				}
				if (memberDto.getMonthlyincomeorsalary() != null) {
					member.setMonthlyincomeorsalary(memberDto.getMonthlyincomeorsalary());
				}
				if (memberDto.getPincode() != null) {
					member.setPincode(memberDto.getPincode());
				}
				if (memberDto.getOccupation() != null) {
					member.setOccupation(memberDto.getOccupation());
				}
				if (memberDto.getRegistrationtype() != null) {
					member.setRegistrationtype(memberDto.getRegistrationtype());
				}
				if (memberDto.getAddressofregisteredoffice() != null) {
					member.setAddressofregisteredoffice(memberDto.getAddressofregisteredoffice());
				}
				if (memberDto.getParentsdirectorname() != null) {
					member.setParentsdirectorname(memberDto.getParentsdirectorname());
				}
				if (memberDto.getParentsdirectoraddress() != null) {
					member.setParentsdirectoraddress(memberDto.getParentsdirectoraddress());
				}
				if (memberDto.getJoiningdate() != null) {
					member.setJoiningdate(memberDto.getJoiningdate());
				}
				if (memberDto.getExistingsubscriber() != null) {
					member.setExistingsubscriber(memberDto.getExistingsubscriber());
				}
				// These two are copied even when null, so an edit that omits them clears the
				// stored pan and aadhar numbers.
				member.setPannumber(memberDto.getPannumber());
				member.setAadharnumber(memberDto.getAadharnumber());
				member = memberDao.save(member);
				// Files are linked through the id from the request with the same flag pairs as in
				// addMember; files already linked to the member are not touched.
				if (memberDto.getAadharfile() != null) {
					String images[] = memberDto.getAadharfile();
					for (int i = 0; i < images.length; i++) {
						FileModel file = fileDao.getById(Long.parseLong(memberDto.getAadharfile()[i]));
						file.setMemberidforfile(memberDto.getMemberid());
						file.setAadhar(true);
						file.setPancard(false);
						file = fileDao.save(file);
					}
				}
				if (memberDto.getPanfile() != null) {
					String images[] = memberDto.getPanfile();
					for (int i = 0; i < images.length; i++) {
						FileModel file = fileDao.getById(Long.parseLong(memberDto.getPanfile()[i]));
						file.setMemberidforfile(memberDto.getMemberid());
						file.setPancard(true);
						file.setAadhar(false);
						file = fileDao.save(file);
					}
				}
				if (memberDto.getUploadfile() != null) {
					String images[] = memberDto.getUploadfile();
					for (int i = 0; i < images.length; i++) {
						FileModel file = fileDao.getById(Long.parseLong(memberDto.getUploadfile()[i]));
						file.setMemberidforfile(memberDto.getMemberid());
						file.setPancard(false);
						file.setAadhar(false);
						file = fileDao.save(file);
					}
				}
				ResponseDto response = new ResponseDto("Success", "Member edit Successfully", "test");
				return response;
			}
			ResponseDto response = new ResponseDto("Error", "Member edit Failed", "test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	@Override
	public ResponseDto deleteMemberByID(Long memberid) throws Exception {
		try {
			memberDao.delete(memberid);
			ResponseDto response = new ResponseDto("Success", "Member deleted Successfully", "test");
			return response;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	@Override
	public ResponseDto file(MultipartFile file) {
		DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
		LocalDateTime now = LocalDateTime.now();
		String extension = file.getContentType();
		// The subtype after image/ must be letters or digits only, because it becomes the file
		// extension: image/png passes as png, while image/svg+xml is rejected.
		if (extension == null || !extension.startsWith("image/")
				|| !extension.substring(6).matches("[A-Za-z0-9]+")) {
			return new ResponseDto("Error", "File Upload Failed", "test");
		}
		// drops the "image/" part of the content type
		String exe = extension.substring(6);
		// The name is a 14-digit timestamp to the second, a random UUID so that uploads within
		// the same second do not overwrite each other, and the subtype.
		String fileName = dtf.format(now) + "-" + UUID.randomUUID() + "." + exe;
		System.out.println(fileName);
		// If the upload throws, no file row is saved, because the row is written only after the
		// upload returns.
		fileService.upload("/memberfiles/" + fileName, file);
		String uploaded = "http://storage.files.example/memberfiles/" + fileName;
		FileModel fileModel = new FileModel();
		fileModel.setFile(uploaded);
		fileModel = fileDao.save(fileModel);

		ResponseDto response = new ResponseDto("Success", "File Uploaded Successfully", fileModel.getFileid().toString());
		return response;
	}

	@Override
	public ResponseDto filedelete(Long file) {
		FileModel fileModel = fileDao.getById(file);
		// The 29 characters cut below are the length of the address prefix written in file(), so
		// the two must change together.
		String fileName = fileModel.getFile();
		// strips the storage host prefix to get the path on the server
		fileService.deleteFileOnFTP(fileName.substring(29));
		fileDao.delete(file);
		ResponseDto response = new ResponseDto("Success", "File deleted Successfully", fileModel.getFileid().toString());
		return response;
	}

	/**
	 * Copies every scalar field, then attaches the member's files as three lists by kind. Each
	 * list is queried only after its existence check and is otherwise left as the constructor set
	 * it.
	 */
	public MemberDto MemberDtoMapper(MemberModel model) {

		MemberDto member = new MemberDto(model);
		member.setMemberid(model.getMemberid());
		member.setName(model.getName());
		member.setMembercode(model.getMembercode());
		member.setMobilenumber(model.getMobilenumber());
		member.setEmail(model.getEmail());
		member.setAddress(model.getAddress());
		member.setSecondname(model.getSecondname());
		member.setFatherhusbandname(model.getFatherhusbandname());
		member.setDateofbirth(model.getDateofbirth());
		member.setPlaceofbirth(model.getPlaceofbirth());
		member.setWhatsappnumber(model.getWhatsappnumber());
		member.setMonthlyincomeorsalary(model.getMonthlyincomeorsalary());
		member.setPincode(model.getPincode());
		member.setOccupation(model.getOccupation());
		member.setRegistrationtype(model.getRegistrationtype());
		member.setAddressofregisteredoffice(model.getAddressofregisteredoffice());
		member.setParentsdirectorname(model.getParentsdirectorname());
		member.setParentsdirectoraddress(model.getParentsdirectoraddress());
		member.setExistingsubscriber(model.getExistingsubscriber());
		member.setAadharnumber(model.getAadharnumber());
		member.setPannumber(model.getPannumber());
		member.setJoiningdate(model.getJoiningdate());
		Boolean present = fileDao.existsByMemberid(model.getMemberid());
		if (present) {
			// The flag pairs here mirror those set when files are linked: (false, false) for
			// general files, (false, true) for aadhar and (true, false) for pan.
			List<FileModel> filelists = fileDao.getfile(model.getMemberid().toString(), false, false);
			member.setFileModel(filelists);
		}
		present = fileDao.existsByMemberidAndAadhar(model.getMemberid());
		if (present) {
			List<FileModel> filelists = fileDao.getfile(model.getMemberid().toString(), false, true);
			member.setAadharimgs(filelists);
		}
		present = fileDao.existsByMemberidAndPan(model.getMemberid());
		if (present) {
			List<FileModel> filelists = fileDao.getfile(model.getMemberid().toString(), true, false);
			member.setPanimgs(filelists);
		}
		return member;
	}

	/**
	 * Builds a display row for one group membership by loading its member, chit and group by id.
	 */
	public ChitGroupMembersDto groupMemberDtoMapper(ChitGroupMembersModel model) {

		ChitGroupMembersDto groupmember = new ChitGroupMembersDto();
		groupmember.setMemberid(model.getMemberid());
		MemberModel member = memberDao.getById(model.getMemberid());
		// The display name is the second name followed by the name and code in brackets, for
		// example B(A JSC0000042); without a code the brackets hold the name alone.
		if (member.getMembercode() != null) {
			groupmember.setMembername(
					member.getSecondname() + "(" + member.getName() + " " + member.getMembercode() + ")");
		} else {
			groupmember.setMembername(member.getSecondname() + "(" + member.getName() + ")");
		}
		groupmember.setMobilenumber(member.getMobilenumber());
		ChitsModel chit = chitDao.getById(model.getChitid());
		ChitGroupModel chitgroup = chitGroupDao.getById(model.getChitgroupid());
		groupmember.setChitname(chit.getTitle());
		groupmember.setGroupnumber(chitgroup.getGroupnumber());
		groupmember.setChitgroupmembersid(model.getChitgroupmembersid());
		groupmember.setEligibility(model.getEligibility());
		groupmember.setErmember(model.getErmember());
		return groupmember;
	}
}
