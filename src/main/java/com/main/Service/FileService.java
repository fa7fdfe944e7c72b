/*
 * Declares uploading a multipart file under a given name and deleting an FTP working directory.
 */
package com.main.Service;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public interface FileService {

	void upload(String filename, MultipartFile multipartFile);

	void deleteFileOnFTP(String workingDirectory);

}
