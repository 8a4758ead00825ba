/*
 * Gson target for the "ContinueWatching" array. Each element is an inner item with a name,
 * description, type, language, entry id, ispremium, two durations and a SearchTag.ThumbUrl. The
 * inner class shares its simple name with the top-level ContinueWatching model, so the getter
 * names ContinueViewResponse.ContinueWatching in full.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContinueViewResponse {
    @SerializedName("ContinueWatching")
    private ArrayList<ContinueWatching> ContinueWatching;

    public ArrayList<ContinueViewResponse.ContinueWatching> getContinueWatching() {
        return ContinueWatching;
    }
    /**
     * Non-static inner class, so code that builds one directly needs an enclosing
     * ContinueViewResponse instance.
     */
    public class ContinueWatching {
        @SerializedName("type")
        private String type;

        @SerializedName("description")
        private String description;

        @SerializedName("name")
        private String name;
        /**
         * Typed as SearchTag.ThumbUrl, not the ThumbUrl nested in the top-level ContinueWatching,
         * so the two are not interchangeable.
         */
        @SerializedName("thumburl")
        private SearchTag.ThumbUrl thumburl;
        @SerializedName("entryid")
        private String entryid;

        /**
         * Primitive ints, so a missing duration or ispremium key reads as 0, the same as a real
         * zero.
         */
        @SerializedName("total_duration")
        private int total_duration;

        @SerializedName("ispremium")
        private int ispremium;

        @SerializedName("played_duration")
        private int played_duration;

        @SerializedName("language")
        private String language;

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
        public int getIspremium() {
            return ispremium;
        }

        public void setIspremium(int ispremium) {
            this.ispremium = ispremium;
        }
        public int getTotal_duration() {
            return total_duration;
        }

        public void setTotal_duration(int total_duration) {
            this.total_duration = total_duration;
        }

        public int getPlayed_duration() {
            return played_duration;
        }

        public void setPlayed_duration(int played_duration) {
            this.played_duration = played_duration;
        }
        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }


    }
}
