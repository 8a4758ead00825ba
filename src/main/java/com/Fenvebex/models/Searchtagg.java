/*
 * Holds one item's description, duration, entry id, premium flag, name and thumbnail, each mapped
 * from its JSON key into an m-prefixed field with a plain getter and setter. Unlike in SearchTag,
 * thumburl here is a single string rather than a nested object, so Gson fails to read a reply that
 * sends thumburl as an object into this type.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class Searchtagg {

    @SerializedName("description")
    private String mDescription;
    @SerializedName("duration")
    private int mDuration;
    @SerializedName("entryid")
    private String mEntryid;
    /**
     * An integer flag that reads 0 when the key is missing.
     */
    @SerializedName("ispremium")
    private int mIspremium;
    @SerializedName("name")
    private String mName;
    /**
     * A plain string, whereas SearchTag maps the same key to a ThumbUrl object.
     */
    @SerializedName("thumburl")
    private String mThumburl;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public String getEntryid() {
        return mEntryid;
    }

    public void setEntryid(String entryid) {
        mEntryid = entryid;
    }

    public int getIspremium() {
        return mIspremium;
    }

    public void setIspremium(int ispremium) {
        mIspremium = ispremium;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getThumburl() {
        return mThumburl;
    }

    public void setThumburl(String thumburl) {
        mThumburl = thumburl;
    }

}
