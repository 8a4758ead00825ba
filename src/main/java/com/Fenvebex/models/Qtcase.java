/*
 * Holds one category from a "pollywood" list: its id, its title and the SearchTag items under it.
 * It implements Serializable, and every field is either a String or an ArrayList of Serializable
 * SearchTag items.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Qtcase implements Serializable {

    @Expose
    @SerializedName("categoryid")
    private String categoryid;
    @Expose
    @SerializedName("title_tag_name")
    private String titleTagName;
    /**
     * Starts null and stays null if "search_tag" is absent, so check it before looping.
     */
    @Expose
    @SerializedName("search_tag")
    private ArrayList<SearchTag> searchTag = null;

    public String getTitleTagName() {
        return titleTagName;
    }

    public void setTitleTagName(String titleTagName) {
        this.titleTagName = titleTagName;
    }

    public ArrayList<SearchTag> getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(ArrayList<SearchTag> searchTag) {
        this.searchTag = searchTag;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }


}
