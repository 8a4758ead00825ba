/*
 * An empty public class that declares no members.
 */
package com.Fenvebex.models;

public class RecommendedVideo {
}
