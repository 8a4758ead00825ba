/*
 * Maps a JSON reply that holds a "Message" string and a "Watchlater" array into a list of inner
 * Watchlater records. Each record carries an added date, name, description, duration, entry id,
 * premium flag, type and a thumbnail object. The outer class exposes the list only through
 * getWatchlaterinfo, with no setter, so the list is filled only when the JSON is deserialized.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WatchLaterResponse {


    @SerializedName("Message")
    private String Message;


    /**
     * The field is named watchlaters but is read through getWatchlaterinfo; it is null if the
     * reply has no "Watchlater" key.
     */
    @SerializedName("Watchlater")
    private ArrayList<Watchlater> watchlaters;

    public ArrayList<Watchlater> getWatchlaterinfo() {
        return watchlaters;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing WatchLaterResponse
     * instance.
     */
    public class Watchlater {
        @SerializedName("added_date")
        private String added_date;
        @SerializedName("description")
        private String description;
        /**
         * Primitive int, so a missing or null duration reads as 0, and callers cannot tell it
         * apart from a real zero.
         */
        @SerializedName("duration")
        private int duration;
        @SerializedName("entryid")
        private String entryid;
        /**
         * Stored as a string here, while WebSeriesResponse and videoinfomodel hold their
         * "ispremium" keys as Integer, so comparisons across these models need a conversion.
         */
        @SerializedName("ispremium")
        private String ispremium;


        @SerializedName("name")
        private String name;
        /**
         * Reuses SearchTag's nested ThumbUrl type for the thumbnail object.
         */
        @SerializedName("thumburl")
        private SearchTag.ThumbUrl thumburl;
        @SerializedName("type")
        private String type;

        public String getAdded_date() {
            return added_date;
        }

        public void setAdded_date(String added_date) {
            this.added_date = added_date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SearchTag.ThumbUrl getThumburl() {
            return thumburl;
        }

        public void setThumburl(SearchTag.ThumbUrl thumburl) {
            this.thumburl = thumburl;
        }

        public String getEntryid() {
            return entryid;
        }

        public void setEntryid(String entryid) {
            this.entryid = entryid;
        }

        public String getIspremium() {
            return ispremium;
        }

        public void setIspremium(String ispremium) {
            this.ispremium = ispremium;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

}
