/*
 * Public class with an empty body and no members.
 */
package com.Fenvebex.models;

public class PlayerinfoModel {
}
