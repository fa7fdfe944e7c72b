package com.main.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer of the write operations: a status ("Success" or "Error"), a message, and a third value
 * (the new file id after an upload, "Test" elsewhere).
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ResponseDto {

	private String status;
	private String message;
	private String data;
}
