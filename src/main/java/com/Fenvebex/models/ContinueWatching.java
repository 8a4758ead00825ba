/*
 * Serializable item with a category, description, entry id, ispremium, name, played and total
 * durations, and a nested ThumbUrl holding the h_thumburl and v_thumburl strings. Java
 * serialization of thumburl needs ThumbUrl to be Serializable too, which it is.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContinueWatching implements Serializable {


    /**
     * Expose only counts for a Gson built with excludeFieldsWithoutExposeAnnotation. Under such a
     * Gson, playedDuration and totalDuration carry only SerializedName and would be skipped.
     */
    @Expose
    private String category;
    @Expose
    private String description;
    @Expose
    private String entryid;
    @Expose
    private int ispremium;
    @Expose
    private String name;


    /**
     * Maps the key "played_duration" to the camelCase field; the fields without SerializedName use
     * their own names as keys.
     */
    @SerializedName("played_duration")
    private int playedDuration;


    @Expose
    private ThumbUrl thumburl;


    @SerializedName("total_duration")

    private int totalDuration;


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEntryid() {
        return entryid;
    }

    public void setEntryid(String entryid) {
        this.entryid = entryid;
    }

    public int getIspremium() {
        return ispremium;
    }

    public void setIspremium(int ispremium) {
        this.ispremium = ispremium;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlayedDuration() {
        return playedDuration;
    }

    public void setPlayedDuration(int playedDuration) {
        this.playedDuration = playedDuration;
    }

    public ThumbUrl getThumburl() {
        return thumburl;
    }

    public void setThumburl(ThumbUrl thumburl) {
        this.thumburl = thumburl;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Non-static inner class holding a reference to its ContinueWatching, so serializing a
     * ThumbUrl on its own also writes the enclosing object.
     */
    public class ThumbUrl implements Serializable {
        @SerializedName("h_thumburl")
        public String hThumbUrl;
        @SerializedName("v_thumburl")
        public String vThumbUrl;

        public String getvThumbUrl() {
            return vThumbUrl;
        }

        public void setvThumbUrl(String vThumbUrl) {
            this.vThumbUrl = vThumbUrl;
        }

        public String gethThumbUrl() {
            return hThumbUrl;
        }

        public void sethThumbUrl(String hThumbUrl) {
            this.hThumbUrl = hThumbUrl;
        }
    }
}
