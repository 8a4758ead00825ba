/*
 * Two reply shapes share this class. An item of the home "live" array fills downloadURL, and the
 * live-feed reply fills the livefeed list of LiveFeed items. Gson sets whichever key is present
 * and leaves the other null. Because LiveFeed is an inner class, serializing one also serializes
 * its enclosing LiveResponse through the hidden outer reference, so both must stay Serializable.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A live entry of the home response (its "downloadURL"), and the /livefeed response ("livefeed").
 * Serializable: the dashboard hands the live entries to ViewType1Fragment in a Bundle.
 */
public class LiveResponse implements Serializable {

    /**
     * Distinct from LiveFeed.downloadurl: the JSON keys differ only in case and are bound to
     * different fields.
     */
    @SerializedName("downloadURL")
    private String downloadURL;
    @SerializedName("livefeed")
    private ArrayList<LiveFeed> livefeed;

    public String getDownloadURL() {
        return downloadURL;
    }

    public ArrayList<LiveFeed> getLivefeed() {
        return livefeed;
    }

    /**
     * Non-static inner class: ViewType1Fragment creates it through a LiveResponse instance.
     */
    public class LiveFeed implements Serializable {
        @SerializedName("entryid")
        private String entryid;
        @SerializedName("name")
        private String name;
        /**
         * Serializing a LiveFeed whose thumbnail is set needs SearchTag.ThumbUrl to be
         * Serializable too, or writing it into the Bundle throws NotSerializableException.
         */
        @SerializedName("thumbnailurl")
        private SearchTag.ThumbUrl thumbnailurl;
        @SerializedName("description")
        private String description;
        @SerializedName("downloadurl")
        private String downloadurl;
        /**
         * Boxed Integer, so a missing "status" stays null rather than 0, and unboxing it without a
         * check throws NullPointerException.
         */
        @SerializedName("status")
        private Integer status;

        public String getEntryid() {
            return entryid;
        }

        public void setEntryid(String entryid) {
            this.entryid = entryid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SearchTag.ThumbUrl getThumbnailurl() {
            return thumbnailurl;
        }

        public void setThumbnailurl(SearchTag.ThumbUrl thumbnailurl) {
            this.thumbnailurl = thumbnailurl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
