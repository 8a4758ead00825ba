/*
 * Declares no fields or methods; the class body is empty.
 */
package com.Fenvebex.models;

public class PaymentResponseModel {
}
