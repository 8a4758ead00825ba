/*
 * Maps a JSON reply whose "category_subdata" array becomes a list of CategorySubdatum entries.
 * Each entry holds a category type, an id, a title, a list of SearchTag items and a video count.
 * Both the outer class and the inner class implement Serializable, so Java serialization can write
 * the response out together with its entries.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OndemandResponse implements Serializable {

    /**
     * Null when the reply lacks "category_subdata", so check it before looping.
     */
    @SerializedName("category_subdata")
    private ArrayList<CategorySubdatum> categorySubdata;

    public ArrayList<CategorySubdatum> getCategorySubdata() {
        return categorySubdata;
    }

    public void setCategorySubdata(ArrayList<CategorySubdatum> categorySubdata) {
        this.categorySubdata = categorySubdata;
    }
    /**
     * Non-static inner class; Java serialization of an entry also writes its enclosing
     * OndemandResponse, which is Serializable as well.
     */
    public class CategorySubdatum  implements Serializable {


        public String getCategoryType() {
            return categoryType;
        }

        @SerializedName("cat_type")
        private String categoryType;

        @Expose
        private String categoryid;
        @SerializedName("search_tag")
        private List<SearchTag> searchTag;
        @SerializedName("title_tag_name")
        private String titleTagName;

        public Long getVidCount() {
            return vidCount;
        }

        public void setVidCount(Long vidCount) {
            this.vidCount = vidCount;
        }

        /**
         * Boxed Long, so a missing "vid_count" leaves null, and auto-unboxing that value throws a
         * NullPointerException.
         */
        @SerializedName("vid_count")
        private Long vidCount;

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        /**
         * Declared as a List here, while Home maps the same "search_tag" key to an ArrayList.
         */
        public List<SearchTag> getSearchTag() {
            return searchTag;
        }

        public void setSearchTag(List<SearchTag> searchTag) {
            this.searchTag = searchTag;
        }

        public String getTitleTagName() {
            return titleTagName;
        }

        public void setTitleTagName(String titleTagName) {
            this.titleTagName = titleTagName;
        }

    }
}
