/*
 * Holds one media item as read from JSON: id, type, description, name, entry id, premium flag,
 * duration, sub count, five sized image URLs and a nested ThumbUrl pair. It is Serializable and
 * serves as the item type in the Home, Qtcase, OndemandResponse and SeriesSubData lists.
 * FavouriteResponse, SearchResponse and PlaylistdetailModel all reuse its ThumbUrl type.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchTag implements Serializable {

    /**
     * JSON key "type" lands in imgType, so the Java name differs from the key.
     */
    @SerializedName("type")
    private String imgType;

    public int getSubCount() {
        return subCount;
    }

    /**
     * The zero initializer equals the int default, so a missing "sub_count" reads 0 either way.
     */
    @SerializedName("sub_count")
    private int subCount=0;

    public int getId() {
        return id;
    }

    /**
     * An id of 0 can mean the key was absent, and nothing here tells that case apart from a real
     * 0.
     */
    @SerializedName("id")
    private int id=0;

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    @SerializedName("description")
    private String description;
    /**
     * Five image URL fields start here, and each is readable only through its getter.
     */
    @SerializedName("t_small_url")
    private String smallUrl;
    @SerializedName("t_original_url")
    private String originalUrl;
    @SerializedName("t_custom_url")
    private String customUrl;
    @SerializedName("t_large_url")
    private String largeUrl;
    @SerializedName("t_medium_url")
    private String mediumUrl;
    /**
     * Public and also returned by getThumburl; no setter exists for it.
     */
    @SerializedName("thumburl")
    public ThumbUrl thumburl;
    @SerializedName("name")
    private String name;
    @SerializedName("entryid")
    private String entryid;
    @SerializedName("ispremium")
    private int ispremium;
    /**
     * Plain int, so a missing "duration" reads 0.
     */
    @SerializedName("duration")
    private int duration;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ThumbUrl getThumburl() {
        return thumburl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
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

    public String getEntryid() {
        return entryid;
    }

    public void setEntryid(String entryid) {
        this.entryid = entryid;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
    /**
     * Non-static inner class, so serializing a ThumbUrl also writes its enclosing SearchTag; its
     * two links are exposed only as public fields.
     */
    public class ThumbUrl implements Serializable {
        @SerializedName("v_thumburl")
        public String vThumbUrl;
        @SerializedName("h_thumburl")
        public String hThumbUrl;
    }
}
