/*
 * The class body is empty; nothing is declared.
 */
package com.Fenvebex.models;

public class StateResponse {
}
