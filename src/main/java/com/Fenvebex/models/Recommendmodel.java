/*
 * Maps the JSON "Recommendation" array to a list of RecommendedVideo entries.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Recommendmodel {
    /**
     * Starts as an empty list, so getRecommendedVideo returns an empty list rather than null when
     * the key is missing.
     */
    @SerializedName("Recommendation")
    private List<RecommendedVideo> recommendedVideo = new ArrayList<>();

    public List<RecommendedVideo> getRecommendedVideo() {
        return recommendedVideo;
    }

    public void setRecommendedVideo(List<RecommendedVideo> recommendedVideo) {
        this.recommendedVideo = recommendedVideo;
    }


}
