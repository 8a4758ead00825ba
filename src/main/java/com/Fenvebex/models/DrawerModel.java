/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.Fenvebex.models;

public class DrawerModel {
}
