/*
 * Lombok wrapper around a single month-year text value, with builder and both constructors.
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
public class PaymentMonthYear {
	private String monthyear;
}
