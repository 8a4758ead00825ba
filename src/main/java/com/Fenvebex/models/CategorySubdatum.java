/*
 * Gson model for one category entry: an id, a type, a title tag name, a video count and a list of
 * SearchTag objects. Field names use an m prefix or differ from their keys, and only the
 * SerializedName values decide what is parsed.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategorySubdatum {

    @SerializedName("categoryid")
    private String mCategoryid;


    @SerializedName("cat_type")
    private String categoryType;

    /**
     * Null, not empty, when "search_tag" is missing; the getter returns this same list, so a
     * caller's changes show up here.
     */
    @SerializedName("search_tag")
    private ArrayList<SearchTag> mSearchTag;
    @SerializedName("title_tag_name")
    private String mTitleTagName;
    /**
     * Long, so counts beyond int range fit, and null means the key was absent.
     */
    @SerializedName("vid_count")
    private Long mVidCount;

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryid() {
        return mCategoryid;
    }

    public void setCategoryid(String mCategoryid) {
        this.mCategoryid = mCategoryid;
    }

    public ArrayList<SearchTag> getSearchTag() {
        return mSearchTag;
    }

    public void setSearchTag(ArrayList<SearchTag> mSearchTag) {
        this.mSearchTag = mSearchTag;
    }

    public String getTitleTagName() {
        return mTitleTagName;
    }

    public void setTitleTagName(String mTitleTagName) {
        this.mTitleTagName = mTitleTagName;
    }

    public Long getVidCount() {
        return mVidCount;
    }

    public void setVidCount(Long mVidCount) {
        this.mVidCount = mVidCount;
    }

}
