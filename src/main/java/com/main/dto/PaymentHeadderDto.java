/*
 * Holds a single paid amount as a string, with Lombok-generated accessors and constructors.
 */
package com.main.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentHeadderDto {

	private String amountpayed;
}
