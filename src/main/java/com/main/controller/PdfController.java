/*
 * Builds PDF reports with iText and returns them from Spring REST endpoints as inline
 * application/pdf responses. Every generator follows the same sequence: it binds a Document to a
 * PdfWriter over an in-memory ByteArrayOutputStream, opens it, adds paragraphs and PdfPTable
 * grids, closes it, and only then copies out the bytes, because closing is what writes the
 * finished PDF into the stream. The GST ledger reads proceeded action requests for a requested
 * month. The repayment ledger reads primary members whose balance is set and greater than "0.0"
 * and fetches each one's member record. The other generators lay out fixed forms. Layout relies on
 * iText's row filling, where cells wrap every N columns and row or column spans use up slots, with
 * small private cell factories as helpers; DocumentException and IOException become an empty 500
 * response.
 */
package com.main.controller;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.main.dao.ActionRequestsDao;
import com.main.dao.AgentDao;
import com.main.dao.ChitGroupDao;
import com.main.dao.ChitGroupMembersDao;
import com.main.dao.ChitsDao;
import com.main.dao.MemberDao;
import com.main.dao.PaymentsDao;
import com.main.dao.PaymentsForMonthDao;
import com.main.dto.ActionRequestsDto;
import com.main.dto.ChitGroupMembersDto;
import com.main.model.ActionRequestsModel;
import com.main.model.ChitGroupMembersModel;
import com.main.model.ChitGroupModel;
import com.main.model.MemberModel;
import com.main.model.PrimaryMemberModel;
import com.main.repository.PrimaryMemberRepository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pdf")
public class PdfController {

	/**
	 * Data-access beans are injected by field. The controller has no other fields, so concurrent
	 * requests share only these beans and build their documents in local variables.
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
	PrimaryMemberRepository primaryMemberRepository;

	/**
	 * Produces the GST ledger for one month. The month in the request body selects the action
	 * requests, and each request becomes one row of serial number, member name, group, bid amount,
	 * total and GST, all read from the request record itself.
	 */
	@PostMapping("/gst")
	public ResponseEntity<byte[]> generateledgst(@RequestBody ActionRequestsDto actionRequestsDto) {
		try {
			// Closing a ByteArrayOutputStream does nothing, but the try-with-resources is the
			// reason IOException must be caught.
			try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
				Document document = new Document(PageSize.A4);
				// The writer must be attached before open() so it receives everything added
				// afterwards; its output goes to the in-memory stream that becomes the response
				// body.
				PdfWriter.getInstance(document, outputStream);
				System.out.println(actionRequestsDto.getMonth());

				// Only requests whose month matches and whose proceeded flag is true are listed.
				// An empty result still yields a valid PDF that shows only the header row of the
				// table.
				List<ActionRequestsModel> models = actionRequestsDao
						.findByActionrequestformonthAndActionrequestproceeded(actionRequestsDto.getMonth(), true);
				System.out.println(models.size());
				document.open();

				// Two fonts cover all text here: 18-point bold Helvetica for the heading and
				// 12-point Times Roman for the address lines and the caption.
				com.itextpdf.text.Font titleFont = new com.itextpdf.text.Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
				com.itextpdf.text.Font bodyFont = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12,
						com.itextpdf.text.Font.NORMAL);

				// A one-column, full-width outer table stacks the report as four rows (letterhead,
				// month line, caption and data table), so all four share one width.
				PdfPTable containerTable = new PdfPTable(1);
				containerTable.setWidthPercentage(100);
				containerTable.getDefaultCell().setBorder(PdfPCell.BOX); // Add a border around the table

				PdfPCell containerCell = new PdfPCell();
				containerCell.setBorder(PdfPCell.BOX); // Add a border around the container cell
				containerCell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center-align the container cell content

				Paragraph title = new Paragraph("ACME SAVINGS LTD.", titleFont);
				Paragraph subtitle = new Paragraph("No. 1, Example Street, Sample Nagar,",
						bodyFont);
				Paragraph subtitle1 = new Paragraph("Sample City - 000 000. phone: 000 - 0000 0000",
						bodyFont);

				title.setAlignment(Element.ALIGN_CENTER);
				subtitle.setAlignment(Element.ALIGN_CENTER);
				subtitle1.setAlignment(Element.ALIGN_CENTER);

				containerCell.addElement(title);
				containerCell.addElement(subtitle);
				containerCell.addElement(subtitle1);
				// This later call replaces the BOX border set above, so the letterhead cell is
				// drawn without a border.
				containerCell.setBorder(Rectangle.NO_BORDER);
				containerTable.addCell(containerCell);

				// Create a table for the month line
				PdfPTable table1 = new PdfPTable(1);

				// This is a label only, in one borderless cell; the one-column table turns it into
				// a full-width, left-aligned row.
				table1.addCell(createCellWithoutBorder("Month: "));

				table1.setWidthPercentage(100);
				table1.setHorizontalAlignment(Element.ALIGN_LEFT);
				table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);

				// The inner table is wrapped in a borderless cell and that cell is then copied;
				// the copy stays borderless because the copy constructor carries the border
				// setting over.
				PdfPCell innerTableCell = new PdfPCell(table1);
				innerTableCell.setBorder(Rectangle.NO_BORDER);

				containerTable.addCell(new PdfPCell(innerTableCell));

				// Add content
				Paragraph content = new Paragraph("LEDGER EXTRACT", bodyFont);
				content.setAlignment(Element.ALIGN_CENTER); // Center-align the content

				// Create a cell for the centered content and add it to the container table
				PdfPCell centeredContentCell = new PdfPCell(content);
				centeredContentCell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center-align the cell content
				centeredContentCell.setBorder(Rectangle.NO_BORDER);

				containerTable.addCell(new PdfPCell(centeredContentCell));

				// Create a table with some content (6 columns)
				PdfPTable table = new PdfPTable(6);
				// The six header cells fill exactly the first row. After that, each request must
				// add exactly six cells to keep rows aligned, because iText starts a new row after
				// every sixth cell.
				table.addCell("S.NO");
				table.addCell("Member Name");
				table.addCell("Group No");
				table.addCell("Bid Amount");
				table.addCell("TOTAL");
				table.addCell("GST");

				int sno = 0;

				// sno starts at zero and is incremented before use, so the first request is
				// numbered 1 and the tenth 10, in the order the query returned them.
				for (ActionRequestsModel paymentsForMonth : models) {

					sno = sno + 1;
					// Concatenating with an empty string turns the int into a String, so the
					// String overload of addCell is used.
					table.addCell("" + sno);
					MemberModel member = memberDao.getById(paymentsForMonth.getMemberid());
					table.addCell(paymentsForMonth.getMembername());
					table.addCell(paymentsForMonth.getGroupname());
					table.addCell(paymentsForMonth.getBidamount());
					table.addCell(paymentsForMonth.getTotal());
					table.addCell(paymentsForMonth.getGst());
				}

				table.setWidthPercentage(100);
				table.setHorizontalAlignment(Element.ALIGN_CENTER); // Center the inner table

				// A cell built from a table gets PdfPCell's default box border, so the data grid
				// sits in a framed block while the rows above it stay borderless.
				containerTable.addCell(new PdfPCell(table));

				// Add the container table to the document
				document.add(containerTable);
				// close() must run before toByteArray(); reading the stream earlier would return
				// an unfinished file.
				document.close();

				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_PDF);
				// An inline disposition, so browsers show the PDF instead of saving it.
				headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());

				return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
			}
		} catch (DocumentException | IOException e) {
			// Only PDF and stream failures reach this handler. Runtime exceptions, such as one
			// thrown by a data lookup, are not caught here and propagate out of the method.
			e.printStackTrace();
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Produces the repayment ledger: primary members selected by balance, each joined to its
	 * member record for contact details, with a running serial number. The month in the body is
	 * only printed.
	 */
	@PostMapping("/repayment")
	public ResponseEntity<byte[]> generateledrepayment(@RequestBody ActionRequestsDto actionRequestsDto) {
		try {
			try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
				Document document = new Document(PageSize.A4);
				PdfWriter.getInstance(document, outputStream);
				System.out.println(actionRequestsDto.getMonth());

				// Spring Data derives this query from the method name: the balance must be
				// non-null and greater than the argument, which is passed as the string "0.0".
				List<PrimaryMemberModel> models = primaryMemberRepository.findByBalanceIsNotNullAndBalanceGreaterThan("0.0");
				document.open();

				com.itextpdf.text.Font titleFont = new com.itextpdf.text.Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
				com.itextpdf.text.Font bodyFont = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12,
						com.itextpdf.text.Font.NORMAL);

				PdfPTable containerTable = new PdfPTable(1);
				containerTable.setWidthPercentage(100);
				containerTable.getDefaultCell().setBorder(PdfPCell.BOX); // Add a border around the table

				PdfPCell containerCell = new PdfPCell();
				containerCell.setBorder(PdfPCell.BOX); // Add a border around the container cell
				containerCell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center-align the container cell content

				Paragraph title = new Paragraph("ACME SAVINGS LTD.", titleFont);
				Paragraph subtitle = new Paragraph("No. 1, Example Street, Sample Nagar,",
						bodyFont);
				Paragraph subtitle1 = new Paragraph("Sample City - 000 000. phone: 000 - 0000 0000",
						bodyFont);

				title.setAlignment(Element.ALIGN_CENTER);
				subtitle.setAlignment(Element.ALIGN_CENTER);
				subtitle1.setAlignment(Element.ALIGN_CENTER);

				containerCell.addElement(title);
				containerCell.addElement(subtitle);
				containerCell.addElement(subtitle1);
				containerCell.setBorder(Rectangle.NO_BORDER);
				containerTable.addCell(containerCell);

				// Create a table for the month line
				PdfPTable table1 = new PdfPTable(1);

				table1.addCell(createCellWithoutBorder("Month: "));

				table1.setWidthPercentage(100);
				table1.setHorizontalAlignment(Element.ALIGN_LEFT);
				table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);

				PdfPCell innerTableCell = new PdfPCell(table1);
				innerTableCell.setBorder(Rectangle.NO_BORDER);

				containerTable.addCell(new PdfPCell(innerTableCell));

				// Add content
				Paragraph content = new Paragraph("LEDGER EXTRACT", bodyFont);
				content.setAlignment(Element.ALIGN_CENTER); // Center-align the content

				// Create a cell for the centered content and add it to the container table
				PdfPCell centeredContentCell = new PdfPCell(content);
				centeredContentCell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center-align the cell content
				centeredContentCell.setBorder(Rectangle.NO_BORDER);

				containerTable.addCell(new PdfPCell(centeredContentCell));

				// Create a table with some content (7 columns)
				PdfPTable table = new PdfPTable(7);
				// The seven header cells make up the first row, so each member below must add
				// exactly seven cells.
				table.addCell("S.NO");
				table.addCell("Member Name");
				table.addCell("Address");
				table.addCell("Mobile Number");
				table.addCell("Email");
				table.addCell("membercode");
				table.addCell("Balance");
				
				int sno = 0;

				for (PrimaryMemberModel paymentsForMonth : models) {

					sno = sno + 1;
					table.addCell("" + sno);
					// The primary member's secondid is the key for loading the member record.
					// Name, address, mobile number, email and member code come from that record,
					// while the balance in the last column comes from the primary member row.
					MemberModel member = memberDao.getById(paymentsForMonth.getSecondid());
					table.addCell(member.getName());
					table.addCell(member.getAddress());
					table.addCell(member.getMobilenumber());
					table.addCell(member.getEmail());
					table.addCell(member.getMembercode());
					table.addCell(paymentsForMonth.getBalance());
				}

				table.setWidthPercentage(100);
				table.setHorizontalAlignment(Element.ALIGN_CENTER); // Center the inner table

				containerTable.addCell(new PdfPCell(table));

				// Add the container table to the document
				document.add(containerTable);
				document.close();

				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_PDF);
				headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());

				return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
			}
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Builds a payment voucher for one chit group membership. The id in the body loads the group
	 * member, and then its group and chit are looked up. The rest of the page is a form made of a
	 * letterhead, branch and serial lines, a title, auction details, a payee block, a cheque line
	 * and signature grids.
	 */
	public ResponseEntity<byte[]> generatepaymentvoucher(@RequestBody ChitGroupMembersDto chitGroupMembersDto) {
		try {
			try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {

				// The lookups form a chain: the group member's chitgroupid loads the group, and
				// the group's chitid loads the chit.
				ChitGroupMembersModel groupmember = chitGroupMembersDao
						.getById(chitGroupMembersDto.getChitgroupmembersid());
				ChitGroupModel group = chitGroupDao.getById(groupmember.getChitgroupid());
				chitsDao.getById(group.getChitid());

				MemberModel member = new MemberModel();
				// The primary member takes precedence. When primarymemberid is set, that member is
				// loaded; otherwise the group member's own memberid is used. For example, primary
				// 7 with member 12 loads member 7.
				if (groupmember.getPrimarymemberid() != null) {
					member = memberDao.getById(groupmember.getPrimarymemberid());
				} else {
					member = memberDao.getById(groupmember.getMemberid());
				}

				agentDao.getById(member.getAgentid());

				Document document = new Document(PageSize.A4);
				PdfWriter.getInstance(document, outputStream);
				// This is the fixed height, in points, for the address and amount rows built with
				// the alignment-and-height helper.
				float cellHeight = 20;

				document.open();

				// The heading is split into two paragraphs so only the first word is underlined;
				// both use 18-point bold Helvetica.
				com.itextpdf.text.Font titleFont = new com.itextpdf.text.Font(Font.FontFamily.HELVETICA, 18,
						Font.BOLD | Font.UNDERLINE);
				com.itextpdf.text.Font titleFont1 = new com.itextpdf.text.Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
				com.itextpdf.text.Font bodyFont = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12,
						com.itextpdf.text.Font.NORMAL);
				com.itextpdf.text.Font bodyFont1 = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12,
						com.itextpdf.text.Font.UNDERLINE);

				Paragraph title = new Paragraph("ACME", titleFont);
				Paragraph title1 = new Paragraph("SAVINGS LTD.", titleFont1);
				Paragraph subtitle = new Paragraph("No. 1, Example Street, Sample Nagar,", bodyFont);
				Paragraph subtitle1 = new Paragraph("Sample City - 000 000. PHONE: 000 - 0000 0000",
						bodyFont);

				title.setAlignment(Element.ALIGN_CENTER);
				title1.setAlignment(Element.ALIGN_CENTER);
				subtitle.setAlignment(Element.ALIGN_CENTER);
				subtitle1.setAlignment(Element.ALIGN_CENTER);

				document.add(title);
				document.add(title1);
				document.add(subtitle);
				document.add(subtitle1);

				// Branch and date line
				PdfPTable table3 = new PdfPTable(8);
				// Eight equal columns with six empty spacer cells put the branch label in the
				// first eighth of the line and the date label and value in the last two eighths.
				table3.addCell(createCellWithoutBorder("Branch :"));
				table3.addCell(createCellWithoutBorder(""));
				table3.addCell(createCellWithoutBorder(""));
				table3.addCell(createCellWithoutBorder(""));
				table3.addCell(createCellWithoutBorder(""));
				table3.addCell(createCellWithoutBorder(""));
				table3.addCell(createCellWithoutBorder("Date:"));
				table3.addCell(createCellWithoutBorder("04-03-1998"));
				table3.setWidthPercentage(100);
				table3.setHorizontalAlignment(Element.ALIGN_LEFT);
				table3.setSpacingBefore(10f);
				document.add(table3);

				PdfPTable table4 = new PdfPTable(8);
				// The seven empty cells after the label complete the eight-column row, because
				// iText does not draw a final row until all its columns are filled.
				table4.addCell(createCellWithoutBorder("Serial No:"));
				table4.addCell(createCellWithoutBorder(""));
				table4.addCell(createCellWithoutBorder(""));
				table4.addCell(createCellWithoutBorder(""));
				table4.addCell(createCellWithoutBorder(""));
				table4.addCell(createCellWithoutBorder(""));
				table4.addCell(createCellWithoutBorder(""));
				table4.addCell(createCellWithoutBorder(""));
				table4.setWidthPercentage(100);
				table4.setHorizontalAlignment(Element.ALIGN_LEFT);
				table4.setSpacingBefore(10f);
				document.add(table4);

				// Adjust the title location
				PdfPTable table5 = new PdfPTable(5);
				// Five equal columns with the title in the middle one centre the "Payment Voucher"
				// text without changing the cell's own alignment.
				table5.addCell(createCellWithoutBorder(""));
				table5.addCell(createCellWithoutBorder(""));
				table5.addCell(createCellWithoutBorder("Payment Voucher"));
				table5.addCell(createCellWithoutBorder(""));
				table5.addCell(createCellWithoutBorder(""));
				table5.setWidthPercentage(100);
				table5.setHorizontalAlignment(Element.ALIGN_CENTER);
				table5.setSpacingBefore(10f);
				document.add(table5);

				// Group & PrimaryAuction details table
				PdfPTable table1 = new PdfPTable(5);
				// These five cells are added from plain text, so they take the default bordered
				// cell and form one boxed row of auction details.
				table1.addCell("GROUP: 01");
				table1.addCell("Tkt. NO: 50");
				table1.addCell("PRIZED AUCTION No: 9");
				table1.addCell("BID Amount Rs: 50000");
				table1.addCell("Chit Payment: Auction payment");
				table1.setWidthPercentage(100);
				table1.setHorizontalAlignment(Element.ALIGN_LEFT);
				table1.setSpacingBefore(10f);
				document.add(table1);

				// Payee details table
				PdfPTable table2 = new PdfPTable(1);
				// The payee block is a one-column table of four rows. Its first two rows are
				// themselves two-column tables split 80 to 20, with the label on the left and a
				// short tag on the right.
				PdfPCell cell110 = createCellWithoutBorder("payee's Name:");

				PdfPCell cell121 = createCellWithoutBorder("GST");

				PdfPTable table15 = new PdfPTable(2);
				// The widths are relative, 80 and 20 out of 100, so the first column takes four
				// fifths of the row. setWidths throws DocumentException if the array length
				// differs from the column count, which is one reason that exception is caught.
				float[] columnWidths2 = { 80, 20 };
				table15.setWidths(columnWidths2);
				table15.addCell(cell110);
				table15.addCell(cell121);

				PdfPCell cell23 = createCellWithoutBorder("Co-obligants Name:");

				PdfPCell cell131 = createCellWithoutBorder("DOC");

				// Because cellHeight is a float, this call uses the alignment-and-height overload
				// of createCell. An int literal in that position would call the
				// rowspan-and-colspan overload instead.
				PdfPCell cell31 = createCell("Address:", Element.ALIGN_LEFT, cellHeight);

				PdfPTable table16 = new PdfPTable(2);
				table16.setWidths(columnWidths2);
				table16.addCell(cell23);
				table16.addCell(cell131);

				PdfPCell cell41 = createCell("Amount Paid: Rupees ", Element.ALIGN_LEFT, cellHeight);

				table2.addCell(table15);
				table2.addCell(table16);
				table2.addCell(cell31);
				table2.addCell(cell41);

				table2.setWidthPercentage(100);
				table2.setHorizontalAlignment(Element.ALIGN_LEFT);
				document.add(table2);

				PdfPTable table6 = new PdfPTable(5);
				// Cell spanning two columns
				PdfPCell combinedCell = createCell("payed by Cheque No : ", 1, 2);
				// With row span 1 and column span 2, the cheque label takes two of the five
				// columns, and Bank, Date and Rs fill the other three to complete the row. The
				// minimum height makes the row at least 50 points tall.
				combinedCell.setMinimumHeight(50f);
				table6.addCell(combinedCell);
				table6.addCell("Bank : ");
				table6.addCell("Date : ");
				table6.addCell("Rs : ");
				table6.setWidthPercentage(100);
				table6.setHorizontalAlignment(Element.ALIGN_LEFT);
				document.add(table6);

				PdfPTable table7 = new PdfPTable(3);
				table7.setSpacingBefore(10f);
				// The outer signature grid has three columns weighted 40, 40 and 20, which hold
				// table8, table9 and table10 in that order.
				float[] columnWidths = { 40, 40, 20 };
				table7.setWidths(columnWidths);

				table7.setWidthPercentage(101);

				// Nested tables added with addCell(PdfPTable) are wrapped in copies of the default
				// cell, so this setting leaves the three sub-tables without an outer frame.
				table7.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

				// Table
				PdfPTable table8 = new PdfPTable(3);

				// In table8, the role column takes 40 percent of the width and the name and
				// signature columns 30 percent each.
				float[] columnWidths1 = { 40, 30, 30 };

				table8.setWidths(columnWidths1);
				table8.addCell("");
				table8.addCell("Name");
				table8.addCell("Signature : ");

				// table8 and table9 each hold seven rows of three cells (one caption row and six
				// role rows), so the two sub-tables come out with the same number of rows side by
				// side.
				table8.addCell("Prepared by");
				table8.addCell("");
				table8.addCell("");

				table8.addCell("Despached on (Branch)");
				table8.addCell("");
				table8.addCell("");

				table8.addCell("Received (Central Office)");
				table8.addCell("");
				table8.addCell("");

				table8.addCell("Bond No");
				table8.addCell("");
				table8.addCell("");

				table8.addCell("Doc No");
				table8.addCell("");
				table8.addCell("");

				table8.addCell("Passed for payment");
				table8.addCell("");
				table8.addCell("");

				table8.setWidthPercentage(100);
				table8.setHorizontalAlignment(Element.ALIGN_CENTER);

				table7.addCell(table8);

				// Table
				PdfPTable table9 = new PdfPTable(3);
				table9.addCell("");
				table9.addCell("Name");
				table9.addCell("Signature : ");

				table9.addCell("Authorised by");
				table9.addCell("");
				table9.addCell("");

				table9.addCell("Ledger Clerk");
				table9.addCell("");
				table9.addCell("");

				table9.addCell("Accountant");
				table9.addCell("");
				table9.addCell("");

				table9.addCell("Cashier");
				table9.addCell("");
				table9.addCell("");

				table9.addCell("Arrears Selection");
				table9.addCell("");
				table9.addCell("");

				table9.addCell("R.O. / A.M.");
				table9.addCell("");
				table9.addCell("");

				// Set table layout
				table9.setWidthPercentage(100);
				table9.setHorizontalAlignment(Element.ALIGN_CENTER);

				table7.addCell(table9);

				PdfPTable table10 = new PdfPTable(1);
				// This single-cell table fills the narrow third column of the outer grid.
				table10.addCell("Received");

				// Adding the third table to the third column of the outer table
				table7.addCell(table10);

				PdfPTable table12 = new PdfPTable(5);
				table9.setHorizontalAlignment(Element.ALIGN_CENTER);
				table12.setWidthPercentage(100);
				// Create a cell and set its rowspan to merge two rows

				PdfPCell combinedCell1 = createCell("Manager", 2, 1);
				// Each of the five cells spans two rows, so one row of five cells also fills the
				// row beneath it. Bottom alignment places each title at the foot of its box.
				combinedCell1.setVerticalAlignment(Element.ALIGN_BOTTOM);
				combinedCell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				combinedCell1.setMinimumHeight(50f);
				table12.addCell(combinedCell1);

				PdfPCell combinedCell2 = createCell("Director", 2, 1);
				combinedCell2.setVerticalAlignment(Element.ALIGN_BOTTOM);
				combinedCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				table12.addCell(combinedCell2);

				PdfPTable table14 = new PdfPTable(2);
				PdfPCell combinedCell3 = createCell("ED", 2, 1);
				combinedCell3.setVerticalAlignment(Element.ALIGN_BOTTOM);
				combinedCell3.setHorizontalAlignment(Element.ALIGN_CENTER);
				table12.addCell(combinedCell3);

				PdfPCell combinedCell4 = createCell("", 2, 1);
				table12.addCell(combinedCell4);

				PdfPTable table13 = new PdfPTable(1);
				PdfPCell combinedCell5 = createCell("Payee's Signature", 2, 1);
				combinedCell5.setVerticalAlignment(Element.ALIGN_BOTTOM);
				combinedCell5.setHorizontalAlignment(Element.ALIGN_CENTER);
				table12.addCell(combinedCell5);

				// The signature grid is drawn above the approval row because the two tables are
				// added in this order.
				document.add(table7);
				document.add(table12);

				// Closing here writes every added element into outputStream before its bytes are
				// copied into the response.
				document.close();

				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_PDF);
				headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());

				return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
			}
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Builds a customer ledger layout: a heading, a bordered customer details table, a caption and
	 * a six-column ledger table. Each part is added straight to the document rather than placed
	 * inside an outer table.
	 */
	public ResponseEntity<byte[]> generatePdf(@RequestHeader("Authorization") String authenticationHeader) {
		try {
			try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
				Document document = new Document(PageSize.A4);
				PdfWriter.getInstance(document, outputStream);
				document.open();

				com.itextpdf.text.Font titleFont = new com.itextpdf.text.Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
				com.itextpdf.text.Font bodyFont = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12,
						com.itextpdf.text.Font.NORMAL);

				Paragraph title = new Paragraph("ACME SAVINGS LTD", titleFont);
				Paragraph subtitle = new Paragraph("SAMPLE CITY", bodyFont);

				title.setAlignment(Element.ALIGN_CENTER);
				subtitle.setAlignment(Element.ALIGN_CENTER);

				document.add(title);
				document.add(subtitle);

				// Create a table for customer details
				PdfPTable table1 = new PdfPTable(2);
				table1.addCell("NAME:");
				table1.addCell("GROUP & TK NO:");
				// Create a cell and set its rowspan to merge two rows
				PdfPCell combinedCell = createCell("ADDRESS:", 2, 1);
				// With two columns and ADDRESS spanning two rows, the cells land as follows. NAME
				// and GROUP & TK NO fill row 1. ADDRESS takes column 1 of rows 2 and 3, with C.D
				// beside it on row 2 and T.D on row 3. Phone and AGENT fill row 4.
				table1.addCell(combinedCell);
				table1.addCell("C.D:");
				table1.addCell("T.D:");
				table1.addCell("Phone:");
				table1.addCell("AGENT:");
				table1.setWidthPercentage(100);
				table1.setHorizontalAlignment(Element.ALIGN_LEFT);
				table1.setSpacingBefore(10f);
				document.add(table1);
				// Add content
				Paragraph content = new Paragraph("LEDGER EXTRACT", bodyFont);
				content.setAlignment(Element.ALIGN_CENTER); // Center-align the content

				document.add(content);

				// Create a table with some content (6 columns)
				PdfPTable table = new PdfPTable(6);
				table.addCell("S.NO");
				table.addCell("MONTH");
				table.addCell("COLL AMT");
				table.addCell("TOTAL");
				table.addCell("DIVIDENT");
				table.addCell("TOTAL");

				// These six cells fill exactly one six-column row under the header, since iText
				// wraps after the sixth cell.
				table.addCell("Row 1, Cell 1");
				table.addCell("Row 1, Cell 2");
				table.addCell("Row 1, Cell 3");

				table.addCell("Row 2, Cell 1");
				table.addCell("Row 2, Cell 2");
				table.addCell("Row 2, Cell 3");

				table.setWidthPercentage(100);
				table.setHorizontalAlignment(Element.ALIGN_CENTER); // Center the inner table
				table.setSpacingBefore(10f);

				document.add(table);

				// Closing finishes the PDF in the stream; the header and ledger tables are written
				// in the order they were added.
				document.close();

				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_PDF);
				headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());

				return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
			}
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Mapped at /pdf/generate1, this lays out the same customer ledger as generatePdf, but inside
	 * a full-width one-column outer table. The customer details are borderless, and only the
	 * ledger grid is framed.
	 */
	@PostMapping("/generate1")
	public ResponseEntity<byte[]> generatePdf1(@RequestHeader("Authorization") String authenticationHeader) {
		try {
			try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
				Document document = new Document(PageSize.A4);
				PdfWriter.getInstance(document, outputStream);
				document.open();

				com.itextpdf.text.Font titleFont = new com.itextpdf.text.Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
				com.itextpdf.text.Font bodyFont = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12,
						com.itextpdf.text.Font.NORMAL);

				// The outer table's rows, in order, are the letterhead, the customer details, the
				// caption and the ledger grid.
				PdfPTable containerTable = new PdfPTable(1);
				containerTable.setWidthPercentage(100);
				containerTable.getDefaultCell().setBorder(PdfPCell.BOX); // Add a border around the table

				PdfPCell containerCell = new PdfPCell();
				containerCell.setBorder(PdfPCell.BOX); // Add a border around the container cell
				containerCell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center-align the container cell content

				Paragraph title = new Paragraph("ACME SAVINGS LTD.", titleFont);
				Paragraph subtitle = new Paragraph("No. 1, Example Street, Sample Nagar,",
						bodyFont);
				Paragraph subtitle1 = new Paragraph("Sample City - 000 000. H?: 000 - 0000 0000", bodyFont);

				title.setAlignment(Element.ALIGN_CENTER);
				subtitle.setAlignment(Element.ALIGN_CENTER);
				subtitle1.setAlignment(Element.ALIGN_CENTER);

				containerCell.addElement(title);
				containerCell.addElement(subtitle);
				containerCell.addElement(subtitle1);
				containerCell.setBorder(Rectangle.NO_BORDER);
				containerTable.addCell(containerCell);

				// Create a table for customer details
				PdfPTable table1 = new PdfPTable(2);
				table1.addCell(createCellWithoutBorder("NAME:"));
				table1.addCell(createCellWithoutBorder("GROUP & TK NO:"));
				// Create a cell and set its rowspan to merge two rows
				PdfPCell combinedCell = createCell("ADDRESS:", 2, 1);
				// createCell sets the span but keeps the default box border, so the border has to
				// be removed separately here.
				combinedCell.setBorder(Rectangle.NO_BORDER);
				table1.addCell(combinedCell);
				table1.addCell(createCellWithoutBorder("C.D:"));
				table1.addCell(createCellWithoutBorder("T.D:"));
				table1.addCell(createCellWithoutBorder("Phone:"));
				table1.addCell(createCellWithoutBorder("AGENT:"));

				table1.setWidthPercentage(100);
				table1.setHorizontalAlignment(Element.ALIGN_LEFT);
				// Changing the default cell affects only cells added from plain text after this
				// point. Every cell in this table was already added as a borderless PdfPCell.
				table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);

				PdfPCell innerTableCell = new PdfPCell(table1);
				innerTableCell.setBorder(Rectangle.NO_BORDER);

				containerTable.addCell(new PdfPCell(innerTableCell));

				// Add content
				Paragraph content = new Paragraph("LEDGER EXTRACT", bodyFont);
				content.setAlignment(Element.ALIGN_CENTER); // Center-align the content

				// Create a cell for the centered content and add it to the container table
				PdfPCell centeredContentCell = new PdfPCell(content);
				centeredContentCell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center-align the cell content
				centeredContentCell.setBorder(Rectangle.NO_BORDER);

				containerTable.addCell(new PdfPCell(centeredContentCell));

				// Create a table with some content (6 columns)
				PdfPTable table = new PdfPTable(6);
				table.addCell("S.NO");
				table.addCell("MONTH");
				table.addCell("COLL AMT");
				table.addCell("TOTAL");
				table.addCell("DIVIDEND");
				table.addCell("TOTAL");

				table.addCell("Row 1, Cell 1");
				table.addCell("Row 1, Cell 2");
				table.addCell("Row 1, Cell 3");

				table.addCell("Row 2, Cell 1");
				table.addCell("Row 2, Cell 2");
				table.addCell("Row 2, Cell 3");

				table.setWidthPercentage(100);
				table.setHorizontalAlignment(Element.ALIGN_CENTER); // Center the inner table

				// The ledger grid is wrapped in a new PdfPCell, which has the default box border,
				// so it is the only framed block in the outer table.
				containerTable.addCell(new PdfPCell(table));

				// Add the container table to the document
				document.add(containerTable);
				document.close();

				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_PDF);
				headers.setContentDisposition(ContentDisposition.inline().filename("example.pdf").build());

				return new ResponseEntity<>(outputStream.toByteArray(), headers, HttpStatus.OK);
			}
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * The arguments are rowspan, then colspan, so createCell(text, 2, 1) makes a cell two rows
	 * tall and one column wide. Overload resolution picks this version only when both numbers are
	 * ints.
	 */
	private static PdfPCell createCell(String content, int rowspan, int colspan) {
		PdfPCell cell = new PdfPCell(new Phrase(content));
		cell.setRowspan(rowspan);
		cell.setColspan(colspan);
		return cell;
	}

	private static PdfPCell createEmptyCell() {
		return new PdfPCell(); // Create an empty cell
	}

	/**
	 * Builds a cell in iText's default font with every border removed, for labels and spacer cells
	 * that should read as plain text.
	 */
	private PdfPCell createCellWithoutBorder(String content) {
		PdfPCell cell = new PdfPCell(new Phrase(content));
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	private PdfPCell createCellWithBorder(String content) {
		PdfPCell cell = new PdfPCell(new Phrase(content));
		cell.setBorder(Rectangle.BOX);
		return cell;
	}

	/**
	 * Here the int is a horizontal alignment constant and the float is a fixed height in points. A
	 * fixed height stops the row from growing, so text that does not fit is not fully shown.
	 */
	private static PdfPCell createCell(String text, int alignment, float height) {
		PdfPCell cell = new PdfPCell(new Phrase(text));
		cell.setHorizontalAlignment(alignment);
		cell.setFixedHeight(height);
		return cell;
	}

}
