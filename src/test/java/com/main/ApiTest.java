/*
 * Base class for the end-to-end tests. A static block starts an FTP server once per JVM, and a
 * dynamic property source points the application's ftp settings at it. A registered user's token
 * is fetched once and cached. Each builder posts through call, which demands status 200, and then
 * finds the new record's id by listing and matching a value the test chose, so those values must
 * be unique. Records need an order: chit, dividends and group before members join, and an agent
 * before any member that names it.
 */
package com.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Runs the whole application on a random port against its own MariaDB database (created empty and
 * dropped at the end) and an in-process FTP server over a temporary folder. The tests speak HTTP
 * with a signed-in user's token, as a client does.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT,
		properties = { "DB_NAME=chitfund_test", "spring.jpa.hibernate.ddl-auto=create-drop" })
public abstract class ApiTest {

	// Home folder of the FTP user, so files the application stores land under it and subclasses
	// can check them on disk.
	protected static final Path FTP_ROOT;
	private static final int FTP_PORT;
	// Static so that the new test instance JUnit makes for each method reuses it; registration
	// runs once per JVM.
	private static String token;

	static {
		try {
			FTP_ROOT = Files.createTempDirectory("ftp");
			// Port 0 makes the system pick a free port, and the socket closes at once so the FTP
			// listener can bind it.
			try (ServerSocket socket = new ServerSocket(0)) {
				FTP_PORT = socket.getLocalPort();
			}
			FtpServerFactory serverFactory = new FtpServerFactory();
			ListenerFactory listener = new ListenerFactory();
			listener.setServerAddress("127.0.0.1");
			listener.setPort(FTP_PORT);
			serverFactory.addListener("default", listener.createListener());
			BaseUser user = new BaseUser();
			user.setName("files");
			user.setPassword("files-secret");
			user.setHomeDirectory(FTP_ROOT.toString());
			user.setAuthorities(List.of(new WritePermission()));
			UserManager users = new PropertiesUserManagerFactory().createUserManager();
			users.save(user);
			serverFactory.setUserManager(users);
			serverFactory.createServer().start();
		} catch (Exception e) {
			// A failure here fails class initialization, so no subclass test can run.
			throw new ExceptionInInitializerError(e);
		}
	}

	// Evaluated when the Spring context starts, after the static block, so FileServiceImpl's ftp
	// fields receive this server's address, port and account.
	@DynamicPropertySource
	static void ftpSettings(DynamicPropertyRegistry registry) {
		registry.add("ftp.host", () -> "127.0.0.1");
		registry.add("ftp.port", () -> FTP_PORT);
		registry.add("ftp.username", () -> "files");
		registry.add("ftp.password", () -> "files-secret");
	}

	@Autowired
	protected TestRestTemplate rest;

	protected final ObjectMapper json = new ObjectMapper();

	// TestRestTemplate returns error statuses instead of throwing, so callers check the status
	// themselves; a null authorization sends no header.
	protected ResponseEntity<String> send(HttpMethod method, String path, Object body, String authorization) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		if (authorization != null) {
			headers.set("Authorization", authorization);
		}
		return rest.exchange(path, method, new HttpEntity<>(body, headers), String.class);
	}

	protected String token() throws Exception {
		if (token == null) {
			Map<String, String> user = Map.of("firstname", "Office", "lastname", "Clerk", "email", "clerk@example.com",
					"password", "clerk-pass");
			// The header value "none" does not start with "Bearer ", so JwtAuthenticationFilter
			// ignores it, and the sign routes are open anyway. A failed registration has no token
			// field, so this line throws.
			token = json.readTree(send(HttpMethod.POST, "/api/v1/sign/register", user, "none").getBody())
					.get("token").asText();
		}
		return token;
	}

	/** POSTs with the signed-in user's token, expects 200 and returns the JSON answer. */
	protected JsonNode call(String path, Object body) throws Exception {
		ResponseEntity<String> response = send(HttpMethod.POST, path, body, "Bearer " + token());
		// The server's body goes into the failure message to show why a call failed.
		assertEquals(200, response.getStatusCode().value(), path + ": " + response.getBody());
		return response.getBody() == null ? null : json.readTree(response.getBody());
	}

	/** POSTs with the token, expects a PDF and returns its text with no white space (cells wrap lines). */
	protected String pdf(String path, Object body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setBearerAuth(token());
		ResponseEntity<byte[]> response = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers),
				byte[].class);
		assertEquals(200, response.getStatusCode().value(), path);
		assertEquals(MediaType.APPLICATION_PDF, response.getHeaders().getContentType());
		PdfReader reader = new PdfReader(response.getBody());
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
		}
		// With white space removed, the tests match text such as Auctionchit for the title Auction
		// chit.
		return text.toString().replaceAll("\\s", "");
	}

	protected static Map<String, Object> body(Object... pairs) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			// Each value is paired with the String key before it. An odd count throws
			// ArrayIndexOutOfBoundsException, and null values such as a missing agent id are kept.
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	/** The element of a JSON list whose field has the given value, or null. */
	protected static JsonNode find(JsonNode list, String field, Object value) {
		for (JsonNode item : list) {
			// path avoids a NullPointerException on rows without the field. Comparing text lets a
			// long 7 match both the JSON number 7 and the string 7. The first match wins.
			if (item.path(field).asText().equals(String.valueOf(value))) {
				return item;
			}
		}
		return null;
	}

	/** A month as the group payment records hold it, "M/yyyy", counted from the current month. */
	protected static String month(int offset) {
		// plusMonths rolls the year over, so December plus one gives 1 and the next year; the
		// month is not zero-padded.
		LocalDate date = LocalDate.now().plusMonths(offset);
		return date.getMonthValue() + "/" + date.getYear();
	}

	protected long addChit(String title, String chitvalue, String totalmonths) throws Exception {
		call("/api/v1/chits/add", body("title", title, "chitvalue", chitvalue, "totalmonths", totalmonths,
				"numberofmembers", "20", "monthlysubscription", "0"));
		// The chit is found again by its title, so each test needs a distinct title.
		return find(call("/api/v1/chits/get", null), "title", title).get("chitid").asLong();
	}

	protected void fillDividends(long chitid, String monthlysubscription, String bidamount) throws Exception {
		for (JsonNode divident : call("/api/v1/divident/getbyid", body("chitid", chitid))) {
			call("/api/v1/divident/edit", body("dividentid", divident.get("dividentid").asLong(), "chitid", chitid,
					"month", divident.get("month").asText(), "monthlysubscription", monthlysubscription,
					"bidamount", bidamount, "divident", "100"));
		}
	}

	/** Adds a group of the chit that started two months ago. */
	protected long addGroup(long chitid) throws Exception {
		// Going back two months makes the current month the third of the group's five, so month(1)
		// and month(2) are the last two.
		LocalDate start = LocalDate.now().withDayOfMonth(1).minusMonths(2);
		JsonNode answer = call("/api/v1/chitgroup/add", body("chitid", chitid, "groupnumber", "G" + chitid,
				"startdate", start + "T00:00", "enddate", start.plusMonths(5) + "T00:00"));
		assertEquals("Success", answer.get("status").asText(), answer.toString());
		// Matches the first group of the chit, which is right while each chit has one group.
		return find(call("/api/v1/chitgroup/get", null), "chitid", chitid).get("chitgroupid").asLong();
	}

	/** A group of a new five-month chit whose dividends are filled. */
	protected long filledGroup(String title, String chitvalue, String monthlysubscription, String bidamount)
			throws Exception {
		long chitid = addChit(title, chitvalue, "5");
		fillDividends(chitid, monthlysubscription, bidamount);
		return addGroup(chitid);
	}

	protected long addMember(String name, Long agentid) throws Exception {
		// Members are found again by name, so names must be distinct.
		call("/api/v1/member/add", body("primarymember", true, "name", name, "mobilenumber", "9000000000",
				"address", name + " street", "agentid", agentid));
		return find(call("/api/v1/member/get", null), "name", name).get("memberid").asLong();
	}

	protected long joinGroup(long memberid, long chitgroupid) throws Exception {
		// The member id travels in the field name.
		call("/api/v1/chitgroupmembers/add", body("name", memberid, "chitgroupid", chitgroupid));
		return find(call("/api/v1/chitgroupmembers/getbygroupid", body("chitgroupid", chitgroupid)), "memberid",
				memberid).get("chitgroupmembersid").asLong();
	}

	protected long addAgent(String firstname) throws Exception {
		call("/api/v1/agent/add", body("firstname", firstname, "email", firstname + "@example.com"));
		return find(call("/api/v1/agent/get", null), "firstname", firstname).get("agentid").asLong();
	}
}
