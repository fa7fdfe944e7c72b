/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.main.model;

public class PaymentVoucherModel {
}
