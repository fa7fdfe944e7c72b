/*
 * Checks that NumberToWords.convertToWords writes rupee amounts in the Indian lakh and crore
 * system, reads the fraction as paise and puts "Minus" before negative amounts.
 */
package com.main.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NumberToWordsTest {

	@Test
	void indianNumberingWithPaise() {
		assertEquals("Zero Rupees", NumberToWords.convertToWords(0.0));
		assertEquals("Seventy Nine Thousand Rupees", NumberToWords.convertToWords(79000.0));
		// 12345678.9 splits into 1 crore, 23 lakh, 45 thousand and 678, and the fraction .9 is
		// read as ninety paise.
		assertEquals("One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight Rupees and Ninety"
				+ " Paise", NumberToWords.convertToWords(12345678.9));
		assertEquals("Minus Eleven Rupees and Five Paise", NumberToWords.convertToWords(-11.05));
	}
}
