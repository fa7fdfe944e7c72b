package com.main.Service;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Keeps the member files on the FTP server named in the settings. Paths are taken relative to the
 * FTP user's root, whether or not they start with "/". Any failure is thrown as an
 * UncheckedIOException.
 */
@Service
public class FileServiceImpl implements FileService {

	@Value("${ftp.host}")
	private String host;

	@Value("${ftp.port}")
	private int port;

	@Value("${ftp.username}")
	private String username;

	@Value("${ftp.password}")
	private String password;

	@Override
	public void upload(String filename, MultipartFile multipartFile) {
		String path = relative(filename);
		FTPClient ftp = connect();
		try (InputStream input = multipartFile.getInputStream()) {
			if (path.contains("/")) {
				// fails harmlessly when the folder is already there
				ftp.makeDirectory(path.substring(0, path.lastIndexOf("/")));
			}
			if (!ftp.storeFile(path, input)) {
				throw new IOException("Cannot upload " + path + ": " + ftp.getReplyString());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			disconnect(ftp);
		}
	}

	@Override
	public void deleteFileOnFTP(String workingDirectory) {
		String path = relative(workingDirectory);
		FTPClient ftp = connect();
		try {
			if (!ftp.deleteFile(path)) {
				throw new IOException("Cannot delete " + path + ": " + ftp.getReplyString());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			disconnect(ftp);
		}
	}

	private static String relative(String path) {
		return path.startsWith("/") ? path.substring(1) : path;
	}

	private FTPClient connect() {
		FTPClient ftp = new FTPClient();
		try {
			ftp.connect(host, port);
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(username, password)) {
				throw new IOException("FTP server refused the connection: " + ftp.getReplyString());
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			return ftp;
		} catch (IOException e) {
			disconnect(ftp);
			throw new UncheckedIOException(e);
		}
	}

	private static void disconnect(FTPClient ftp) {
		try {
			if (ftp.isConnected()) {
				ftp.logout();
				ftp.disconnect();
			}
		} catch (IOException e) {
			// the connection is dropped either way
		}
	}
}
