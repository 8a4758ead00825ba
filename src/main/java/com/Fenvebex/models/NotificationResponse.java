/*
 * Empty public class with no state or behaviour declared.
 */
package com.Fenvebex.models;

public class NotificationResponse {
}
