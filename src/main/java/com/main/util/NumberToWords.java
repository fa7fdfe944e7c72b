/*
 * Spells an amount by splitting it into rupees and paise and naming each part recursively, from
 * crore down to units.
 */
package com.main.util;

/**
 * Writes an amount of rupees in words with Indian numbering (thousand, lakh, crore). The fraction
 * is rounded to paise: 79000.5 gives "Seventy Nine Thousand Rupees and Fifty Paise".
 */
public class NumberToWords {

	private static final String[] UNITS = { "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight",
			"Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen",
			"Eighteen", "Nineteen" };
	private static final String[] TENS = { "", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy",
			"Eighty", "Ninety" };

	public static String convertToWords(Double amount) {
		// Rounding happens once, on the whole amount in paise, so 0.999 becomes 100 paise: one
		// rupee and no paise.
		long paise = Math.round(Math.abs(amount) * 100);
		long rupees = paise / 100;
		// words only handles positive numbers, so zero rupees is spelled here.
		String words = (rupees == 0 ? "Zero" : words(rupees)) + " Rupees";
		if (paise % 100 != 0) {
			words = words + " and " + words(paise % 100) + " Paise";
		}
		return amount < 0 ? "Minus " + words : words;
	}

	private static String words(long number) {
		if (number >= 10000000) {
			// Each step names the leading group and recurses on the rest: 12345678 gives One
			// Crore, then Twenty Three Lakh, Forty Five Thousand and Six Hundred Seventy Eight.
			return join(words(number / 10000000) + " Crore", number % 10000000);
		}
		if (number >= 100000) {
			return join(words(number / 100000) + " Lakh", number % 100000);
		}
		if (number >= 1000) {
			return join(words(number / 1000) + " Thousand", number % 1000);
		}
		if (number >= 100) {
			return join(UNITS[(int) (number / 100)] + " Hundred", number % 100);
		}
		if (number >= 20) {
			return join(TENS[(int) (number / 10)], number % 10);
		}
		return UNITS[(int) number];
	}

	private static String join(String head, long rest) {
		return rest == 0 ? head : head + " " + words(rest);
	}
}
