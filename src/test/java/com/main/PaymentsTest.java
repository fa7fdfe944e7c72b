/*
 * Checks how payments are recorded, split against the month due and reported, using a group with
 * filled dividends. pay posts a cash payment for one group membership and month with a fixed
 * payment date, and useexcess chooses whether the member's stored excess is applied. primaryRecord
 * maps a member id to its primary-record id, which the repayment endpoints take. The first test
 * takes a primary and a secondary member through payments and checks the monthly rows, member
 * details and header totals. The second checks repayment of an excess balance and the PDFs that
 * report it.
 */
package com.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class PaymentsTest extends ApiTest {

	private JsonNode pay(long chitgroupmembersid, String month, String amount, boolean useexcess) throws Exception {
		return call("/api/v1/payment/add", body("chitgroupmembersid", chitgroupmembersid, "month", month,
				"amountpayed", amount, "useexcess", useexcess, "paymentdate", "2025-01-01T00:00:00Z",
				"modeofpayment", "cash"));
	}

	private long primaryRecord(long memberid) throws Exception {
		// Rows from getprimary carry both the member's id (primaryid) and the primary record's own
		// id (primarymemberid), and the two need not be equal.
		return find(call("/api/v1/member/getprimary", null), "primaryid", memberid).get("primarymemberid").asLong();
	}

	@Test
	void paymentsOfPrimaryAndSecondaryMembers() throws Exception {
		long groupid = filledGroup("Payments chit", "10000", "2000", "1500");
		long primary = addMember("Ramesh", null);
		// The empty-string prefix turns the primary record id into the text that the name field
		// carries for a secondary member.
		call("/api/v1/member/add", body("primarymember", false, "name", "" + primaryRecord(primary), "secondname",
				"Ramesh Junior"));
		long secondary = find(call("/api/v1/member/get", null), "secondname", "Ramesh Junior").get("memberid")
				.asLong();
		long first = joinGroup(primary, groupid);
		long second = joinGroup(secondary, groupid);
		String now = month(0);
		// getbymonth and getpaymentheaderdetails take the month number and year as separate
		// strings, while pay and getmemberpaymentdetails take the combined month(0) form.
		String monthOnly = "" + LocalDate.now().getMonthValue();
		String year = "" + LocalDate.now().getYear();

		// A negative amount is refused. Three months ahead has no payment record, so that payment
		// is refused too.
		assertEquals("Amount is invalid", pay(first, now, "-5", true).get("message").asText());
		assertEquals("payment record not found for the selected month", pay(first, month(3), "5", true)
				.get("message").asText());
		// Worked numbers: 1500 and then 1000 are paid against a 2000 monthly due. Only 500 of the
		// 1000 is recorded for the month, and the other 500 becomes the primary's balance, as the
		// checks below show.
		pay(first, now, "1500", true);
		pay(first, now, "1000", false);
		pay(second, now, "2000", false);

		JsonNode payments = call("/api/v1/payment/getbychitgroupmemberid", body("chitgroupmembersid", first));
		assertEquals("1500.0", payments.get(0).get("amountpayed").asText());
		assertEquals("500.0", payments.get(1).get("amountpayed").asText());
		assertEquals("500.0", find(call("/api/v1/member/getprimary", null), "primaryid", primary).get("balance")
				.asText());

		JsonNode rows = call("/api/v1/payment/getbymonth", body("chitgroupid", groupid, "month", monthOnly, "year",
				year));
		// One row per payment: two from the first member and one from the second.
		assertEquals(3, rows.size());
		JsonNode secondRow = find(rows, "chitgroupmembersid", second);
		// A secondary member's name is shown with its primary's name in brackets.
		assertEquals("Ramesh Junior(Ramesh)", secondRow.get("membername").asText());
		assertEquals("500.0", secondRow.get("monthpendingamount").asText());
		assertEquals("completed", secondRow.get("paymentstatus").asText());
		assertEquals(3, call("/api/v1/payment/getbymonth", body("chitgroupid", groupid)).size());
		assertEquals(3, call("/api/v1/payment/getbymonth", body("month", monthOnly, "year", year)).size());
		// With no filter, every payment row in the database is returned, so only a lower bound can
		// be checked.
		assertTrue(call("/api/v1/payment/getbymonth", body()).size() >= 3);
		assertEquals(3, call("/api/v1/payment/getmonthforpayment", body("chitgroupmembersid", first)).size());

		JsonNode details = call("/api/v1/payment/getmemberpaymentdetails", body("chitgroupmembersid", first));
		// 2000 received leaves 8000 pending of the 10000 chit value, and the 500 overpaid is
		// reported as excess.
		assertEquals("2000.0", details.get("amountreceived").asText());
		assertEquals("8000.0", details.get("totalamountpending").asText());
		assertEquals("500.0", details.get("excessamount").asText());
		assertEquals("8000.0", details.get("amountpending").asText());
		JsonNode monthDetails = call("/api/v1/payment/getmemberpaymentdetails", body("chitgroupmembersid", first,
				"month", now));
		assertEquals(now, monthDetails.get("currentmonth").asText());
		assertEquals("8000.0", monthDetails.get("amountpending").asText());

		JsonNode group = call("/api/v1/payment/getpaymentheaderdetails", body("chitgroupid", groupid, "month",
				monthOnly, "year", year));
		// Two members owing 2000 each give a total of 4000, all of it received, so nothing is
		// pending.
		assertEquals("4000.0", group.get("total").asText());
		assertEquals("4000.0", group.get("received").asText());
		assertEquals("0.0", group.get("pending").asText());
		JsonNode groupNow = call("/api/v1/payment/getpaymentheaderdetails", body("chitgroupid", groupid));
		assertEquals("4000.0", groupNow.get("received").asText());
		// The previous figure is the same with or without month and year, so leaving them out is
		// expected to mean the current month.
		assertEquals(groupNow.get("previous"), group.get("previous"));
		JsonNode member = call("/api/v1/payment/getpaymentheaderdetails", body("chitgroupmembersid", first,
				"month", monthOnly, "year", year));
		assertEquals("2000.0", member.get("received").asText());
		assertEquals("0.0", member.get("pending").asText());
		assertEquals(call("/api/v1/payment/getpaymentheaderdetails", body("chitgroupmembersid", first))
				.get("previous"), member.get("previous"));
		assertEquals("2000.0", call("/api/v1/payment/getpaymentheaderdetails", body("chitgroupmembersid", second))
				.get("received").asText());
		assertEquals("4000.0", call("/api/v1/payment/getpaymentheaderdetails", body("month", monthOnly, "year",
				year)).get("received").asText());
		assertEquals("4000.0", call("/api/v1/payment/getpaymentheaderdetails", body()).get("received").asText());

		// This endpoint takes the group id under the key chitid.
		JsonNode header = call("/api/v1/chits/getmemberheaderinfo", body("chitid", groupid));
		assertEquals("10000.0", header.get("chitvalue").asText());
		assertEquals("4000.0", header.get("amountreceived").asText());
		assertEquals(now, call("/api/v1/chits/getmemberheaderinfo", body("chitid", groupid, "month", now))
				.get("currentmonth").asText());

		long paymentid = payments.get(0).get("paymentid").asLong();
		call("/api/v1/payment/edit", body("paymentid", paymentid, "description", "counter receipt"));
		assertEquals("counter receipt", call("/api/v1/payment/getbyid", body("paymentid", paymentid))
				.get("description").asText());
		call("/api/v1/payment/delete", body("paymentid", paymentid));
		assertNull(find(call("/api/v1/payment/get", null), "paymentid", paymentid));
		// Deleting the first member's payment leaves the second member's payment in place.
		assertNotNull(find(call("/api/v1/payment/get", null), "chitgroupmembersid", second));
	}

	@Test
	void repaymentsOfExcessBalances() throws Exception {
		long groupid = filledGroup("Repayments chit", "10000", "2000", "1500");
		long member = addMember("Shankar", null);
		// Zeenat never pays, so her balance stays zero, and the checks below expect her to be
		// missing from both the repayment list and the PDF.
		addMember("Zeenat", null);
		long joined = joinGroup(member, groupid);
		// A 2500 payment against last month's 2000 due leaves an excess of 500.
		pay(joined, month(-1), "2500", false);
		long record = primaryRecord(member);

		JsonNode due = call("/api/v1/payment/getrepayment", null);
		assertEquals("500.0", find(due, "primarymemberid", record).get("balance").asText());
		for (JsonNode row : due) {
			// Rows with a zero balance must never appear in the repayment list.
			assertFalse(row.get("balance").asText().equals("0.0"), row.toString());
		}
		// Repaying 501 is more than the 500 balance and is refused; repaying 200 is accepted and
		// leaves 300.
		assertEquals("Cannot add balance", call("/api/v1/payment/repay", body("primarymemberid", record, "balance",
				"501")).get("message").asText());
		assertEquals("Success", call("/api/v1/payment/repay", body("primarymemberid", record, "balance", "200"))
				.get("status").asText());
		assertEquals("300.0", find(call("/api/v1/payment/getrepayment", null), "primarymemberid", record)
				.get("balance").asText());

		String ledger = pdf("/api/v1/chitgroupmembers/generateledgerextract", body("chitgroupmembersid", joined));
		// The member was added with no agent, yet the ledger still prints an AGENT line, and that
		// line must not read "null".
		assertTrue(ledger.contains("Shankar") && ledger.contains("AGENT:") && !ledger.contains("AGENT:null"), ledger);

		String report = pdf("/pdf/repayment", body());
		assertTrue(report.contains("Shankar") && report.contains("300.0"), report);
		assertFalse(report.contains("Zeenat"), report);
	}
}
