/*
 * No fields, constructors or methods are declared here.
 */
package com.Fenvebex.models;

public class PlaylistModel {
}
