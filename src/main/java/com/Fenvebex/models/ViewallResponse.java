/*
 * Gson parses one page of a category listing. The items become a list of CategoryDatum, and the
 * paging string tells the caller whether to request another page. Each item holds an id, a name, a
 * type, a long description, a duration, a premium flag and a thumbnail, exposed only through
 * getters.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of /category_data; "paging" is "next" while more pages follow.
 */
public class ViewallResponse {

    @SerializedName("category_data")
    private ArrayList<CategoryDatum> categoryData;
    /**
     * Null when the key is missing, so comparing as "next".equals(paging) avoids a
     * NullPointerException on the last or an empty page.
     */
    @SerializedName("paging")
    private String paging;

    public ArrayList<CategoryDatum> getCategoryData() {
        return categoryData;
    }

    public String getPaging() {
        return paging;
    }

    public class CategoryDatum {
        @SerializedName("entryid")
        private String entryid;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;
        /**
         * The annotation maps the JSON key "longdescription" onto the camel-case field; the field
         * can be renamed, but the key text cannot.
         */
        @SerializedName("longdescription")
        private String longDescription;
        @SerializedName("duration")
        private int duration;
        /**
         * An int here, while RelatedVideoModel keeps ispremium as a String.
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

        public String getLongDescription() {
            return longDescription;
        }

        public int getDuration() {
            return duration;
        }

        public int getIspremium() {
            return ispremium;
        }

        public SearchTag.ThumbUrl getThumburl() {
            return thumburl;
        }
    }
}
