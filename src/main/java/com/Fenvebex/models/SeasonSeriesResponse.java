/*
 * Holds the public "series_subdata" list of SeriesSubData entries from a JSON reply.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeasonSeriesResponse {
    @SerializedName("series_subdata")
    public ArrayList<SeriesSubData> seriesSubData;

}
