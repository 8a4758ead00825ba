/*
 * An empty public class; it declares no members at all.
 */
package com.Fenvebex.models;

public class LeftMenu {
}
