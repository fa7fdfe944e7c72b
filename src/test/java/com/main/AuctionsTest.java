/*
 * Drives two chit-group flows through the HTTP API. The first follows a membership from joining
 * through eligibility, deactivation, replacement and deletion. The second follows an auction
 * request through acceptance, payment voucher, GST report and ledger, plus a denied request. Each
 * test makes its own agent, chit and members with distinct names, because the helpers find records
 * by name or title.
 */
package com.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class AuctionsTest extends ApiTest {

	@Test
	void membershipOfAGroup() throws Exception {
		long agentid = addAgent("Mohan");
		// A five-month chit of 50000, with subscription 10000 and bid 4000 in every dividend row.
		long groupid = filledGroup("Membership chit", "50000", "10000", "4000");
		long memberid = addMember("Gita", agentid);
		long id = joinGroup(memberid, groupid);

		JsonNode member = call("/api/v1/chitgroupmembers/getbyid", body("chitgroupmembersid", id));
		String code = member.get("chitgroupmembercode").asText();
		// JEER followed by a positive number, possibly zero-padded.
		assertTrue(code.matches("JEER0*[1-9][0-9]*"), code);
		assertEquals("Not Eligible", member.get("eligibility").asText());
		assertEquals(code, find(call("/api/v1/chitgroupmembers/get", null), "chitgroupmembersid", id)
				.get("chitgroupmembercode").asText());
		// Compared as JSON nodes, so format and type must agree as well.
		assertEquals(call("/api/v1/chitgroup/getbyid", body("chitgroupid", groupid)).get(0).get("startdate"),
				call("/api/v1/chitgroupmembers/getdates", body("chitgroupid", groupid)).get("commitmentstart"));
		// Five months, one for each month of the chit's totalmonths.
		assertEquals(5, call("/api/v1/chitgroupmembers/getmonthforpaymentvoucher", body("chitgroupmembersid", id))
				.size());

		// The membership id goes in name, and only the comment is changed.
		call("/api/v1/chitgroupmembers/edit", body("chitgroupid", groupid, "name", id, "comment", "pays by cheque"));
		assertEquals("pays by cheque", call("/api/v1/chitgroupmembers/getbyid", body("chitgroupmembersid", id))
				.get("comment").asText());
		// Setting ermember to false is expected to turn Not Eligible into Eligible.
		call("/api/v1/chitgroupmembers/edit", body("chitgroupid", groupid, "name", id, "ermember", false));
		assertEquals("Eligible", call("/api/v1/chitgroupmembers/getbyid", body("chitgroupmembersid", id))
				.get("eligibility").asText());
		// Without a month, the request is refused with this message.
		assertEquals("Request for auction denied due to month not selected",
				call("/api/v1/chitgroupmembers/requestauction", body("chitgroupmembersid", id)).get("message")
						.asText());
		String ledger = pdf("/api/v1/chitgroupmembers/generateledgerextract", body("chitgroupmembersid", id));
		// pdf strips white space, hence LEDGEREXTRACT; the member's and the agent's names must
		// both appear.
		assertTrue(ledger.contains("LEDGEREXTRACT") && ledger.contains("Gita") && ledger.contains("Mohan"), ledger);

		// checkdeactivate stays false until a membership in the group is deactivated.
		assertFalse(call("/api/v1/chitgroupmembers/checkdeactivate", body("chitgroupid", groupid)).asBoolean());
		call("/api/v1/chitgroupmembers/deactivate", body("chitgroupmembersid", id, "deactivate", true));
		assertTrue(call("/api/v1/chitgroupmembers/checkdeactivate", body("chitgroupid", groupid)).asBoolean());
		assertNotNull(find(call("/api/v1/chitgroupmembers/getdeactivate", body("chitgroupid", groupid)),
				"chitgroupmembersid", id));

		long newcomer = addMember("Hari", agentid);
		// replacementmemberid is the membership being replaced, and name is the incoming member's
		// id.
		call("/api/v1/chitgroupmembers/replace", body("replacementmemberid", id, "name", newcomer, "chitgroupid",
				groupid));
		JsonNode replacement = find(call("/api/v1/chitgroupmembers/getbygroupid", body("chitgroupid", groupid)),
				"memberid", newcomer);
		assertTrue(replacement.get("chitgroupmembercode").asText().startsWith("JEER"));
		// The newcomer gets a fresh JEER code, not the code of the membership it replaces.
		assertFalse(replacement.get("chitgroupmembercode").asText().equals(code));

		long other = joinGroup(addMember("Indu", agentid), groupid);
		long last = joinGroup(addMember("Jaya", agentid), groupid);
		// Deleting a middle membership must not make the next joiner reuse the code of the last
		// membership still in the group.
		call("/api/v1/chitgroupmembers/delete", body("chitgroupmembersid", other));
		assertNull(find(call("/api/v1/chitgroupmembers/get", null), "chitgroupmembersid", other));
		long next = joinGroup(addMember("Kiran", agentid), groupid);
		assertNotEquals(call("/api/v1/chitgroupmembers/getbyid", body("chitgroupmembersid", last))
				.get("chitgroupmembercode"), call("/api/v1/chitgroupmembers/getbyid", body("chitgroupmembersid", next))
				.get("chitgroupmembercode"));
	}

	@Test
	void auctionFromRequestToVoucherAndGstReport() throws Exception {
		long agentid = addAgent("Vasu");
		long groupid = filledGroup("Auction chit", "100000", "20000", "20000");
		long id = joinGroup(addMember("Janaki", agentid), groupid);
		String code = call("/api/v1/chitgroupmembers/getbyid", body("chitgroupmembersid", id))
				.get("chitgroupmembercode").asText();

		JsonNode months = call("/api/v1/auction/getmonth", body("chitgroupmembersid", id));
		// Only the two months after the current one are offered, next month first.
		assertEquals(month(1), months.get(0).get("monthyear").asText());
		assertEquals(2, months.size());
		assertEquals("Success", call("/api/v1/auction/add", body("chitgroupmembersid", id, "actionrequestformonth",
				month(1))).get("status").asText());
		JsonNode request = call("/api/v1/auction/getbyid", body("chitgroupmembersid", id)).get(0);
		assertEquals("Pending", request.get("actionrequeststatus").asText());
		long requestid = request.get("actionrequestid").asLong();
		assertNotNull(find(call("/api/v1/auction/getpendingrequest", null), "actionrequestid", requestid));
		assertNotNull(find(call("/api/v1/auction/get", null), "actionrequestid", requestid));

		// Accepting with docpayment set moves the request from the pending list to the accepted
		// and voucher lists.
		call("/api/v1/auction/edit", body("actionrequestid", requestid, "actionrequest", true, "docpayment", true,
				"chitpayment", "Auction payment"));
		JsonNode accepted = find(call("/api/v1/auction/getacceptedrequest", null), "actionrequestid", requestid);
		// The expected figures add up: value 100000, less bid 20000, less gst 900 and doc 100,
		// gives a total of 79000.
		assertEquals("900.0", accepted.get("gst").asText());
		assertEquals("100.0", accepted.get("doc").asText());
		assertEquals("79000.0", accepted.get("total").asText());
		// 79000 has no paise, so the words end at Rupees.
		assertEquals("Seventy Nine Thousand Rupees", accepted.get("totalinwords").asText());
		assertEquals("2", accepted.get("tktno").asText());
		// serialno holds the member's JEER code.
		assertEquals(code, accepted.get("serialno").asText());
		assertNotNull(find(call("/api/v1/auction/getpaymentvoucher", null), "actionrequestid", requestid));
		assertNull(find(call("/api/v1/auction/getpendingrequest", null), "actionrequestid", requestid));

		assertEquals("Success", call("/api/v1/auction/proceedpaymentvoucher", body("chitgroupmembersid", id,
				"docpayment", true, "branch", "Main", "bank", "State Bank")).get("status").asText());
		String voucher = pdf("/api/v1/chitgroupmembers/generatepaymentvoucher", body("chitgroupmembersid", id));
		assertTrue(voucher.contains("SerialNo:" + code), voucher);
		// pdf strips white space, so the amount and the bank are matched without spaces.
		assertTrue(voucher.contains("Rs:79000.0") && voucher.contains("Bank:StateBank"), voucher);

		assertEquals("Success", call("/api/v1/chitgroupmembers/proceedauctionrequest",
				body("chitgroupmembersid", id, "date", "2025-02-01")).get("status").asText());
		String gst = pdf("/pdf/gst", body("month", month(1)));
		// The GST report for next month lists the member, the chit title without spaces and the
		// gst of 900.0.
		assertTrue(gst.contains("Janaki") && gst.contains("Auctionchit") && gst.contains("900.0"), gst);

		String ledger = pdf("/api/v1/auction/generateledgerextract", body("chitgroupmembersid", id));
		assertTrue(ledger.contains("Janaki") && !ledger.contains("Row 1"), ledger);

		long denied = joinGroup(addMember("Kamala", agentid), groupid);
		// A second member requests the last offered month, month(2); the request is then refused
		// and deleted.
		call("/api/v1/chitgroupmembers/requestauction", body("chitgroupmembersid", denied, "month", month(2)));
		long deniedRequest = call("/api/v1/auction/getbyid", body("chitgroupmembersid", denied)).get(0)
				.get("actionrequestid").asLong();
		call("/api/v1/auction/edit", body("actionrequestid", deniedRequest, "actionrequest", false));
		// A refused request appears in the denied list until it is deleted, after which get no
		// longer lists it.
		assertNotNull(find(call("/api/v1/auction/getdeniedrequest", null), "actionrequestid", deniedRequest));
		call("/api/v1/auction/delete", body("actionrequestid", deniedRequest));
		assertNull(find(call("/api/v1/auction/get", null), "actionrequestid", deniedRequest));
	}
}
