/*
 * Public class declaring no fields or methods.
 */
package com.Fenvebex.models;

public class SocialLoginResponse {
}
