/*
 * Lombok data holder pairing a Long member id with a month string.
 */
package com.main.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AuctionRequest {
	private Long chitgroupmembersid;
	private String month; 
}
