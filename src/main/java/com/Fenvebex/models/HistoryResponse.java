/*
 * Gson turns a reply whose "History" key holds an array into a list of the inner History type.
 * Each entry carries an id, a name, a type, a description, a language, an int premium flag and a
 * thumbnail object typed as SearchTag.ThumbUrl. There are only getters, so every value comes from
 * parsing.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's watch history, under "History".
 */
public class HistoryResponse {

    @SerializedName("History")
    private ArrayList<History> history;

    /**
     * Null when the reply has no "History" key, because Gson leaves missing fields at their
     * defaults.
     */
    public ArrayList<History> getHistory() {
        return history;
    }

    /**
     * Non-static inner class, so code outside can only construct one through an enclosing
     * HistoryResponse.
     */
    public class History {
        @SerializedName("entryid")
        private String entryid;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;
        @SerializedName("description")
        private String description;
        @SerializedName("language")
        private String language;
        /**
         * An int here, while RelatedVideoModel keeps ispremium as a String, so premium checks
         * differ between the two types.
         */
        @SerializedName("ispremium")
        private int ispremium;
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

        public String getDescription() {
            return description;
        }

        public String getLanguage() {
            return language;
        }

        public int getIspremium() {
            return ispremium;
        }

        public SearchTag.ThumbUrl getThumburl() {
            return thumburl;
        }
    }
}
