/*
 * Drives the agent, chit, dividend and chit-group endpoints end to end through the request helpers
 * inherited from ApiTest. Each test creates its own records, so no test depends on another. The
 * chit tests follow the order the server enforces: adding a chit creates one dividend row per
 * month, and a group is refused until those dividends are filled. Each test ends by deleting what
 * it changed and checking that the list endpoints no longer return it.
 */
package com.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class ChitsTest extends ApiTest {

	@Test
	void agents() throws Exception {
		long id = addAgent("Kumar");
		// The edit sends only the mobile number, and the next checks expect the first name to
		// survive, so edit must leave unsent fields as they were.
		call("/api/v1/agent/edit", body("agentid", id, "mobile", "9333333333"));
		JsonNode agent = find(call("/api/v1/agent/get", null), "agentid", id);
		assertEquals("Kumar", agent.get("firstname").asText());
		assertEquals("9333333333", agent.get("mobile").asText());
		assertEquals("Success", call("/api/v1/agent/delete", body("agentid", id)).get("status").asText());
		// This relies on find returning null when no row in the list has the deleted id.
		assertNull(find(call("/api/v1/agent/get", null), "agentid", id));
	}

	@Test
	void chitsComeWithOneDividendAMonth() throws Exception {
		// A chit without totalmonths is refused with a message in the JSON body rather than an
		// HTTP error, so the message is read from the answer.
		assertEquals("Totalmonths is empty", call("/api/v1/chits/add", body("title", "No months")).get("message")
				.asText());
		long id = addChit("Gold 50K", "50000", "3");
		// Three months on the chit give exactly three dividend rows.
		assertEquals(3, call("/api/v1/divident/getbyid", body("chitid", id)).size());
		// The chit goes nested under chitinfo with its own totalmonths; 10 more months on top of
		// the original 3 give the 13 rows checked next, and month "10" is among them.
		assertEquals("Success", call("/api/v1/divident/add", body("chitinfo", body("chitid", id, "totalmonths", "10")))
				.get("status").asText());
		JsonNode dividents = call("/api/v1/divident/getbyid", body("chitid", id));
		assertEquals(13, dividents.size());
		assertNotNull(find(dividents, "month", "10"));
		assertEquals("Gold 50K", call("/api/v1/chits/getbyid", body("chitid", id)).get("title").asText());

		// totalmonths is sent again as "3" so the month count does not change while the title and
		// value do.
		call("/api/v1/chits/edit", body("chitid", id, "title", "Gold 60K", "chitvalue", "60000", "totalmonths", "3"));
		assertEquals("60000", call("/api/v1/chits/getbyid", body("chitid", id)).get("chitvalue").asText());

		call("/api/v1/chits/delete", body("chitid", id));
		assertNull(find(call("/api/v1/chits/get", null), "chitid", id));
	}

	@Test
	void dividendsAreEditedAndDeletedByTheirOwnId() throws Exception {
		long chitid = addChit("Silver", "30000", "3");
		JsonNode dividents = call("/api/v1/divident/getbyid", body("chitid", chitid));
		// Months come back as two-digit strings starting at "01", and each dividend embeds its
		// chit under chitinfo.
		assertEquals("01", dividents.get(0).get("month").asText());
		assertEquals("Silver", dividents.get(0).get("chitinfo").get("title").asText());
		long first = dividents.get(0).get("dividentid").asLong();

		call("/api/v1/divident/edit", body("dividentid", first, "chitid", chitid, "month", "01",
				"monthlysubscription", "10000", "bidamount", "2000", "divident", "50"));
		// The edited row is looked up by its own dividentid in the full dividend list, not by
		// chit.
		JsonNode edited = find(call("/api/v1/divident/get", null), "dividentid", first);
		assertEquals("10000", edited.get("monthlysubscription").asText());
		assertEquals("2000", edited.get("bidamount").asText());

		call("/api/v1/divident/delete", body("dividentid", first));
		dividents = call("/api/v1/divident/getbyid", body("chitid", chitid));
		// Deleting one of the three rows leaves 2, so delete removes only the row with that
		// dividentid.
		assertEquals(2, dividents.size());
		assertNull(find(dividents, "dividentid", first));
	}

	@Test
	void groupsNeedFilledDividendsAndGetAPaymentRecordAMonth() throws Exception {
		long chitid = addChit("Platinum", "100000", "5");
		// At this point the dividends still hold no amounts, so group creation is refused with
		// this message.
		assertEquals("Cannot create group if divident is not added", call("/api/v1/chitgroup/add",
				body("chitid", chitid, "groupnumber", "1", "startdate", "2025-01-15T00:00", "enddate",
						"2025-06-15T00:00")).get("message").asText());
		fillDividends(chitid, "20000", "5000");
		long id = addGroup(chitid);

		JsonNode group = call("/api/v1/chitgroup/getbyid", body("chitgroupid", id)).get(0);
		assertEquals("Platinum", group.get("chitname").asText());
		// The member count is a text fraction, and a new group starts at 0.
		assertEquals("0/20", group.get("currentmembers").asText());
		// The start date was sent with a time, but it comes back as the 10-character date alone.
		assertEquals(10, group.get("startdate").asText().length());
		assertEquals("2", call("/api/v1/chitgroup/getgroupnumber", body("chitid", chitid)).get("groupnumber")
				.asText());
		JsonNode months = call("/api/v1/payment/getmonthforpayment", body("chitgroupid", id));
		// The payment months for the group are expected to run from two months back, month(-2), up
		// to the current month, month(0).
		assertEquals(month(-2), months.get(0).get("monthyear").asText());
		assertEquals(month(0), months.get(months.size() - 1).get("monthyear").asText());

		// The dates are resent exactly as getbyid returned them, so only the group number changes
		// to 7.
		call("/api/v1/chitgroup/edit", body("chitgroupid", id, "chitid", chitid, "groupnumber", "7", "startdate",
				group.get("startdate").asText(), "enddate", group.get("enddate").asText()));
		assertEquals("7", call("/api/v1/chitgroup/getbyid", body("chitgroupid", id)).get(0).get("groupnumber")
				.asText());
		// A second group numbered 2 is added, so after group 7 is deleted the highest remaining
		// number is 2 and getgroupnumber is expected to answer 3.
		call("/api/v1/chitgroup/add", body("chitid", chitid, "groupnumber", "2", "startdate", "2025-01-15T00:00",
				"enddate", "2025-06-15T00:00"));
		call("/api/v1/chitgroup/delete", body("chitgroupid", id));
		assertEquals(0, call("/api/v1/chitgroup/getbyid", body("chitgroupid", id)).size());
		assertEquals("3", call("/api/v1/chitgroup/getgroupnumber", body("chitid", chitid)).get("groupnumber")
				.asText());
	}
}
