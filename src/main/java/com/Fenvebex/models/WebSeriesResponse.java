/*
 * Maps a JSON reply whose "category_info" array becomes a list of CategoryInfo records. Each
 * record pairs a description, a parent id and name, a sub count and a premium flag with two groups
 * of five image URL strings: one under "i_" keys and one under "t_" keys, each in custom, large,
 * medium, original and small variants. Getters and setters pass values straight through with no
 * defaults, parsing or validation.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WebSeriesResponse {


    /**
     * Null when the reply lacks "category_info"; callers should check before iterating.
     */
    @SerializedName("category_info")
    private ArrayList<CategoryInfo> mCategoryInfo;

    public ArrayList<CategoryInfo> getCategoryInfo() {
        return mCategoryInfo;
    }

    public void setCategoryInfo(ArrayList<CategoryInfo> mCategoryInfo) {
        this.mCategoryInfo = mCategoryInfo;
    }

    /**
     * Non-static inner class whose numeric fields are boxed Integer, so absent keys read as null
     * and unboxing them without a check throws NullPointerException.
     */
    public class CategoryInfo {

        @SerializedName("description")
        private String mDescription;
        /**
         * First of the five "i_" URL strings; the group is kept as raw text and not checked for
         * form or presence.
         */
        @SerializedName("i_custom_url")
        private String mICustomUrl;
        @SerializedName("i_large_url")
        private String mILargeUrl;
        @SerializedName("i_medium_url")
        private String mIMediumUrl;
        @SerializedName("i_original_url")
        private String mIOriginalUrl;
        @SerializedName("i_small_url")
        private String mISmallUrl;
        @SerializedName("ispremium")
        private Integer mIspremium;
        /**
         * "Parent_id" and "Parent_name" are capitalised, unlike their neighbours; Gson matches
         * keys case-sensitively, so the JSON must use this exact spelling.
         */
        @SerializedName("Parent_id")
        private Integer mParentId;
        @SerializedName("Parent_name")
        private String mParentName;
        @SerializedName("sub_count")
        private Integer mSubCount;
        /**
         * First of the five "t_" URL strings, which mirror the "i_" group's size variants one for
         * one.
         */
        @SerializedName("t_custom_url")
        private String mTCustomUrl;
        @SerializedName("t_large_url")
        private String mTLargeUrl;
        @SerializedName("t_medium_url")
        private String mTMediumUrl;
        @SerializedName("t_original_url")
        private String mTOriginalUrl;
        @SerializedName("t_small_url")
        private String mTSmallUrl;

        public String getmDescription() {
            return mDescription;
        }

        public void setmDescription(String mDescription) {
            this.mDescription = mDescription;
        }

        public String getmICustomUrl() {
            return mICustomUrl;
        }

        public void setmICustomUrl(String mICustomUrl) {
            this.mICustomUrl = mICustomUrl;
        }

        public String getmILargeUrl() {
            return mILargeUrl;
        }

        public void setmILargeUrl(String mILargeUrl) {
            this.mILargeUrl = mILargeUrl;
        }

        public String getmIMediumUrl() {
            return mIMediumUrl;
        }

        public void setmIMediumUrl(String mIMediumUrl) {
            this.mIMediumUrl = mIMediumUrl;
        }

        public String getmIOriginalUrl() {
            return mIOriginalUrl;
        }

        public void setmIOriginalUrl(String mIOriginalUrl) {
            this.mIOriginalUrl = mIOriginalUrl;
        }

        public String getmISmallUrl() {
            return mISmallUrl;
        }

        public void setmISmallUrl(String mISmallUrl) {
            this.mISmallUrl = mISmallUrl;
        }

        /**
         * Accessor names keep the field's m prefix, as in getmIspremium, so callers must use that
         * exact spelling.
         */
        public Integer getmIspremium() {
            return mIspremium;
        }

        public void setmIspremium(Integer mIspremium) {
            this.mIspremium = mIspremium;
        }

        public Integer getmParentId() {
            return mParentId;
        }

        public void setmParentId(Integer mParentId) {
            this.mParentId = mParentId;
        }

        public String getmParentName() {
            return mParentName;
        }

        public void setmParentName(String mParentName) {
            this.mParentName = mParentName;
        }

        public Integer getmSubCount() {
            return mSubCount;
        }

        public void setmSubCount(Integer mSubCount) {
            this.mSubCount = mSubCount;
        }

        public String getmTCustomUrl() {
            return mTCustomUrl;
        }

        public void setmTCustomUrl(String mTCustomUrl) {
            this.mTCustomUrl = mTCustomUrl;
        }

        public String getmTLargeUrl() {
            return mTLargeUrl;
        }

        public void setmTLargeUrl(String mTLargeUrl) {
            this.mTLargeUrl = mTLargeUrl;
        }

        public String getmTMediumUrl() {
            return mTMediumUrl;
        }

        public void setmTMediumUrl(String mTMediumUrl) {
            this.mTMediumUrl = mTMediumUrl;
        }

        public String getmTOriginalUrl() {
            return mTOriginalUrl;
        }

        public void setmTOriginalUrl(String mTOriginalUrl) {
            this.mTOriginalUrl = mTOriginalUrl;
        }

        public String getmTSmallUrl() {
            return mTSmallUrl;
        }

        public void setmTSmallUrl(String mTSmallUrl) {
            this.mTSmallUrl = mTSmallUrl;
        }
    }
}
