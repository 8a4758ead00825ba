/*
 * Holds a title, a single search-tag string and an integer priority, which are set all at once by
 * the constructor or one at a time through setters.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class HomeListModel {

    @SerializedName("title_tag_name")
    private String title_tag_name;
    @SerializedName("search_tag")
    private String search_tag;
    /**
     * Since the class has no no-arg constructor, Gson creates instances without running the
     * constructor, so a missing "priority" key leaves 0 and missing strings stay null.
     */
    @SerializedName("priority")
    private int priority;

    /**
     * Stores the arguments exactly as given, with no null or range checks.
     */
    public HomeListModel(String title_tag_name, String search_tag,int priority) {
        this.title_tag_name = title_tag_name;
        this.search_tag = search_tag;
        this.priority = priority;

    }

    public String getTitle_tag_name() {
        return title_tag_name;
    }

    public void setTitle_tag_name(String title_tag_name) {
        this.title_tag_name = title_tag_name;
    }

    public String getSearch_tag() {
        return search_tag;
    }

    public void setSearch_tag(String search_tag) {
        this.search_tag = search_tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

}
