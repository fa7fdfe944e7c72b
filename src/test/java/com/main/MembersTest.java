/*
 * Covers member endpoints: primary and secondary members, which members a group can still take,
 * the ledger extract PDF, and member files stored on disk under FTP_ROOT/memberfiles. upload
 * builds the multipart request by hand, since the JSON helper sends only JSON bodies. It sends the
 * content type's own text as the file bytes, so a stored file can later be matched to its upload
 * by reading it back. stored turns the file address in a member record into that file's path on
 * disk.
 */
package com.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

class MembersTest extends ApiTest {

	/**
	 * The part's bytes are the content type string itself, for example "image/png", which
	 * memberFilesLiveOnTheFtpServer later reads back from disk; the request carries the bearer
	 * token from token().
	 */
	private JsonNode upload(String contentType) throws Exception {
		HttpHeaders partHeaders = new HttpHeaders();
		partHeaders.setContentType(MediaType.parseMediaType(contentType));
		// A plain ByteArrayResource has no filename, and without one Spring writes the part as an
		// ordinary form field rather than a file, so getFilename is overridden.
		ByteArrayResource content = new ByteArrayResource(contentType.getBytes()) {
			@Override
			public String getFilename() {
				return "scan";
			}
		};
		MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
		parts.add("file", new HttpEntity<>(content, partHeaders));
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		headers.setBearerAuth(token());
		return json.readTree(rest.postForEntity("/api/v1/member/file", new HttpEntity<>(parts, headers), String.class)
				.getBody());
	}

	private Path stored(JsonNode file) {
		String address = file.get("file").asText();
		// Only the text after the last '/' is kept, so an address ending ".../abc.png" maps to
		// memberfiles/abc.png; if there is no '/', lastIndexOf gives -1 and the whole address is
		// used.
		return FTP_ROOT.resolve("memberfiles").resolve(address.substring(address.lastIndexOf('/') + 1));
	}

	@Test
	void primaryAndSecondaryMembers() throws Exception {
		long agentid = addAgent("Suresh");
		// A member row saved without its primary record, so the two id sequences part.
		send(HttpMethod.POST, "/api/v1/member/add", body("primarymember", true, "name", "Unlinked", "uploadfile",
				new String[] { "999999" }), "Bearer " + token());
		long primaryid = addMember("Lakshmi", agentid);
		JsonNode primary = find(call("/api/v1/member/getprimary", null), "primaryid", primaryid);
		// A newly added primary member starts with a balance of "0.0".
		assertEquals("0.0", primary.get("balance").asText());

		// For a secondary member the name field carries the primarymemberid of its primary record,
		// not a person's name; the member list then reports the primary's name "Lakshmi" for it.
		call("/api/v1/member/add", body("primarymember", false, "name", primary.get("primarymemberid").asText(),
				"secondname", "Lakshmi Junior", "mobilenumber", "9444444444"));
		JsonNode second = find(call("/api/v1/member/get", null), "secondname", "Lakshmi Junior");
		assertEquals("Lakshmi", second.get("name").asText());
		// Secondary members never appear in the primary list.
		assertNull(find(call("/api/v1/member/getprimary", null), "secondid", second.get("memberid").asLong()));

		JsonNode byId = call("/api/v1/member/getbyid", body("memberid", primaryid));
		assertTrue(byId.get("membercode").asText().startsWith("JSC"));
		assertEquals(true, byId.get("addedbyagent").asBoolean());
		assertEquals(false, byId.get("agentpaymentdone").asBoolean());

		long groupid = filledGroup("Members chit", "50000", "10000", "2000");
		joinGroup(primaryid, groupid);
		JsonNode free = call("/api/v1/member/getforgroup", body("chitgroupid", groupid));
		// Once the primary has joined the group, getforgroup leaves it out but still offers the
		// secondary member.
		assertNull(find(free, "memberid", primaryid));
		assertNotNull(find(free, "memberid", second.get("memberid").asLong()));
		assertNotNull(find(call("/api/v1/member/getermembers", null), "memberid", primaryid));
		String ledger = pdf("/api/v1/chitgroupmembers/generateledgerextract", body("chitgroupmembersid",
				joinGroup(second.get("memberid").asLong(), groupid)));
		// The extract for the secondary's membership must carry the primary's name and must never
		// show the "Unlinked" member saved at the start.
		assertTrue(ledger.contains("NAME:Lakshmi") && !ledger.contains("Unlinked"), ledger);

		call("/api/v1/member/edit", body("memberid", second.get("memberid").asLong(), "address", "New street"));
		assertEquals("New street", call("/api/v1/member/getbyid", body("memberid", second.get("memberid").asLong()))
				.get("address").asText());
		call("/api/v1/member/delete", body("memberid", second.get("memberid").asLong()));
		assertNull(find(call("/api/v1/member/get", null), "secondname", "Lakshmi Junior"));
	}

	@Test
	void memberFilesLiveOnTheFtpServer() throws Exception {
		JsonNode refused = upload("text/plain");
		assertEquals("File Upload Failed", refused.get("message").asText());
		// A text/plain upload is refused, and no .plain file may appear in the folder; the check
		// also passes when the folder does not exist yet.
		assertFalse(Files.exists(FTP_ROOT.resolve("memberfiles"))
				&& Files.list(FTP_ROOT.resolve("memberfiles")).anyMatch(path -> path.toString().endsWith(".plain")));

		// The upload's data field is the file id, which is later attached to a member through the
		// uploadfile, aadharfile and panfile arrays.
		String photo = upload("image/png").get("data").asText();
		upload("image/png");
		// Two uploads of the same type give two stored .png files, so each upload gets its own
		// name and does not overwrite the other.
		assertEquals(2, Files.list(FTP_ROOT.resolve("memberfiles")).filter(path -> path.toString().endsWith(".png"))
				.count());
		String aadhar = upload("image/jpeg").get("data").asText();
		String pan = upload("image/gif").get("data").asText();
		call("/api/v1/member/add", body("primarymember", true, "name", "Meena", "uploadfile", new String[] { photo },
				"aadharfile", new String[] { aadhar }));
		long memberid = find(call("/api/v1/member/get", null), "name", "Meena").get("memberid").asLong();
		// The edit sends only panfile, and the checks below expect the photo and aadhar files to
		// survive it.
		call("/api/v1/member/edit", body("memberid", memberid, "panfile", new String[] { pan }));

		JsonNode member = call("/api/v1/member/getbyid", body("memberid", memberid));
		JsonNode photoFile = member.get("fileModel").get(0);
		assertEquals(photo, photoFile.get("fileid").asText());
		assertEquals(aadhar, member.get("aadharimgs").get(0).get("fileid").asText());
		assertEquals(pan, member.get("panimgs").get(0).get("fileid").asText());
		// The stored bytes read back as "image/png", the text the upload sent.
		assertEquals("image/png", new String(Files.readAllBytes(stored(photoFile))));
		assertNotNull(find(call("/api/v1/member/get", null), "memberid", memberid).get("panimgs").get(0));

		// The file id goes as a query parameter. Afterwards the file is gone from disk and the
		// member's fileModel is null.
		call("/api/v1/member/filedelete?fileid=" + photo, null);
		assertFalse(Files.exists(stored(photoFile)));
		assertTrue(call("/api/v1/member/getbyid", body("memberid", memberid)).get("fileModel").isNull());
	}
}
