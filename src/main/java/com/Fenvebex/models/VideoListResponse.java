/*
 * Declares nothing inside its body.
 */
package com.Fenvebex.models;

public class VideoListResponse {
}
