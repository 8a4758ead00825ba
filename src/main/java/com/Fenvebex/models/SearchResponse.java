/*
 * Maps a JSON search reply, where the "SearchResult" array becomes a list of inner Search entries.
 * Each entry holds an entry id, name, category id, premium flag, duration, subcount and two
 * thumbnail forms: a SearchTag.ThumbUrl object and a plain "thumburl_new" string. Some fields have
 * setters, while categoryId, subCount and thumbUrlNew can only be read after parsing.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResponse {
    /**
     * Null when the reply has no "SearchResult" key.
     */
    @SerializedName("SearchResult")
    private ArrayList<Search> Search;


    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<SearchResponse.Search> getSearchInfo() {
        return Search;
    }

    /**
     * Non-static inner class, so each result is tied to its enclosing SearchResponse.
     */
    public class Search {
        @SerializedName("entryid")
        private String entryid;

        /**
         * Returns 0 when "category_id" is missing, because the field is a plain int.
         */
        public int getCategoryId() {

            return categoryId;
        }
        @SerializedName("thumburl")
        private SearchTag.ThumbUrl thumburl;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("ispremium")
        private int ispremium;
        @SerializedName("duration")
        private int duration;
        /**
         * Read through getSubCount only; a missing "subcount" key leaves 0.
         */
        @SerializedName("subcount")
        private int subCount;

        public int getSubCount() {
            return subCount;
        }
        @SerializedName("name")
        private String name;
        /**
         * A second thumbnail given as one string, separate from the thumburl object.
         */
        @SerializedName("thumburl_new")
        private String thumbUrlNew;


        public String getThumbUrlNew() {
            return thumbUrlNew;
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

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
