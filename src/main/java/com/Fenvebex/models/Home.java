/*
 * Describes one category row read from JSON: its id, category type, image type, title and the list
 * of SearchTag items it holds. Because it implements Serializable, the SearchTag list it carries
 * has to stay serializable too.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Home implements Serializable {

    @SerializedName("search_tag")
    private ArrayList<SearchTag> searchTag;
    /**
     * The only public field in the class; it has no getter, so it is read directly.
     */
    @SerializedName("image_type")
    public String imageType;

    /**
     * Getter placed before its field; it returns the "cat_type" value, and no setter exists for
     * it.
     */
    public String getCategoryType() {
        return categoryType;
    }

    /**
     * JSON key "cat_type" lands in categoryType, so the Java name differs from the key.
     */
    @SerializedName("cat_type")
    private String categoryType;
    @SerializedName("categoryid")
    private String categoryid;
    @SerializedName("title_tag_name")
    private String titleTagName;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public ArrayList<SearchTag> getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(ArrayList<SearchTag> searchTag) {
        this.searchTag = searchTag;
    }

    public String getTitleTagName() {
        return titleTagName;
    }

    public void setTitleTagName(String titleTagName) {
        this.titleTagName = titleTagName;
    }
}
