/*
 * Lombok data holder for four payment figures, all kept as Strings, with generated accessors and
 * builder.
 */
package com.main.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PaymentHeaderResponse {

	private String total;
	private String received;
	private String pending;
	private String previous;
	
}
