/*
 * Holds one recommended video: a name, an entry id, an integer premium flag and a duration, plus
 * its own nested ThumbUrl with "v_thumburl" and "h_thumburl" links. Fields without @SerializedName
 * are matched to JSON keys by their field names, and @Expose has an effect only when Gson is built
 * to require it. Every field can be read and written through a getter and setter.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Recommended  {
    @Expose
    private String name;
    @Expose
    private String entryid;
    /**
     * An integer here, while FavouriteResponse.Favourite keeps ispremium as a string.
     */
    @Expose
    private int ispremium;
    @Expose
    private int duration;
    /**
     * Public and also reachable through a getter and setter; its type is this class's own nested
     * ThumbUrl, not SearchTag.ThumbUrl.
     */
    @Expose
    public ThumbUrl thumburl;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public ThumbUrl getThumburl() {
        return thumburl;
    }

    public void setThumburl(ThumbUrl thumburl) {
        this.thumburl = thumburl;
    }


    /**
     * Non-static inner class, so each instance holds a reference to an enclosing Recommended.
     */
    public class ThumbUrl implements Serializable {
        @SerializedName("v_thumburl")
        public String vThumbUrl;
        @SerializedName("h_thumburl")
        public String hThumbUrl;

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
