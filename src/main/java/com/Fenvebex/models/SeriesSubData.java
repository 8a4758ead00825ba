/*
 * Holds one series group as public fields: parent id and name, sub count, five sized image URLs
 * and the SearchTag items it contains. It is Serializable, and its list holds Serializable
 * SearchTag items.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SeriesSubData implements Serializable {
    @SerializedName("t_original_url")
    public String tOriginalUrl;
    @SerializedName("t_custom_url")
    public String tCustomUrl;
    @SerializedName("sub_count")
    public int subCount;
    @SerializedName("t_small_url")
    public String tSmallUrl;
    @SerializedName("search_tag")
    public ArrayList<SearchTag> searchTag;
    /**
     * The key "Parent_id" is capitalised in the JSON; as an int it reads 0 when absent.
     */
    @SerializedName("Parent_id")
    public int parentId;
    @SerializedName("Parent_name")
    public String parentName;
    @SerializedName("t_large_url")
    public String tLargeUrl;
    @SerializedName("t_medium_url")
    public String tMediumUrl;
}
