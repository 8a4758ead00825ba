/*
 * Gson target for one related-video entry: id, name, type, language, duration, premium flag and
 * thumbnail, all exposed through getters.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One related video. Serializable: the player hands the list to ViewRelatedVideo as "relatedlist".
 */
public class RelatedVideoModel implements Serializable {

    @SerializedName("entryid")
    private String entryid;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("language")
    private String language;
    @SerializedName("duration")
    private int duration;
    /**
     * A String here: the adapters compare it with "1".
     */
    @SerializedName("ispremium")
    private String ispremium;
    /**
     * Because the whole list is put in a Bundle, a set thumbnail must itself be Serializable, or
     * serialization fails at runtime.
     */
    @SerializedName("thumburl")
    private SearchTag.ThumbUrl thumburl;

    public String getEntryid() {
        return entryid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLanguage() {
        return language;
    }

    public int getDuration() {
        return duration;
    }

    public String getIspremium() {
        return ispremium;
    }

    public SearchTag.ThumbUrl getThumburl() {
        return thumburl;
    }
}
