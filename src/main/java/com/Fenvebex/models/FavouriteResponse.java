/*
 * Maps a JSON reply holding a "Favourite" array and a "Message" string, and Gson fills the list
 * with one inner Favourite object per array entry. Each entry carries text fields, a
 * SearchTag.ThumbUrl pair of thumbnail links and an integer duration, all read back through
 * getters. The setters overwrite fields in place, and nothing here validates or copies values.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavouriteResponse {
    /**
     * Left null when the reply has no "Favourite" key, so callers of getfavouriteinfo must check
     * for null before iterating.
     */
    @SerializedName("Favourite")
    private ArrayList<Favourite> Favourite;
    @SerializedName("Message")
    private String Message;



    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * response.
     */
    public ArrayList<FavouriteResponse.Favourite> getfavouriteinfo() {
        return Favourite;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing FavouriteResponse.
     */
    public class Favourite {
        @SerializedName("description")
        private String description;
        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;
        @SerializedName("thumburl")
        private SearchTag.ThumbUrl thumburl;
        @SerializedName("entryid")
        private String entryid;
        /**
         * Kept as text, unlike the int ispremium in SearchTag and SearchResponse.Search, so a
         * Favourite entry's flag is compared as a string.
         */
        @SerializedName("ispremium")
        private String ispremium;
        /**
         * Plain int, so it reads 0 when the "duration" key is absent.
         */
        @SerializedName("duration")
        private int duration;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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
