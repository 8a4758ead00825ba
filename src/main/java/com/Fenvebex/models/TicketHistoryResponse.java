/*
 * An empty public class with no members.
 */
package com.Fenvebex.models;

public class TicketHistoryResponse {
}
