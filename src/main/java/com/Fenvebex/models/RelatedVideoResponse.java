/*
 * Holds the public "RelatedVideo" list of entries read from JSON.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedVideoResponse {
    @SerializedName("RelatedVideo")
    public List<RelatedVideoModel> RelatedVideo;
}
