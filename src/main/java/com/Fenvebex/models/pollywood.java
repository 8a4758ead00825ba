/*
 * Holds a category's tag data read from JSON (category id, video count, title tag name and a list
 * of SearchTag items) and can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order: categoryid, vid_count,
 * title_tag_name, then the list. CREATOR calls that constructor to rebuild instances.
 */
package com.Fenvebex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class pollywood implements Parcelable {

    /**
     * Starts as an empty list, so getSearchTag returns non-null for objects built with the
     * no-argument constructor unless setSearchTag is given null.
     */
    @SerializedName("search_tag")
    private List<SearchTag> searchTag = new ArrayList<SearchTag>();


    @SerializedName("categoryid")
    private String categoryid;
    @SerializedName("vid_count")
    private Integer vid_count;
    @SerializedName("title_tag_name")
    private String title_tag_name;


    protected pollywood(Parcel in) {
        categoryid = in.readString();
        // readValue pairs with writeValue, so a null count survives the round trip instead of
        // failing an int conversion.
        vid_count = (Integer) in.readValue(Integer.class.getClassLoader());
        title_tag_name = in.readString();
        searchTag = new ArrayList<>();
        // readList fills a fresh list using SearchTag's class loader; writeList requires each
        // SearchTag to be a type Parcel can write, otherwise writing throws at runtime.
        in.readList(searchTag, SearchTag.class.getClassLoader());
    }

    public static final Creator<pollywood> CREATOR = new Creator<pollywood>() {
        @Override
        public pollywood createFromParcel(Parcel in) {
            return new pollywood(in);
        }

        @Override
        public pollywood[] newArray(int size) {
            return new pollywood[size];
        }
    };

    public List<SearchTag> getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(List<SearchTag> searchTag) {
        this.searchTag = searchTag;
    }


    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public Integer getVid_count() {
        return vid_count;
    }

    public void setVid_count(Integer vid_count) {
        this.vid_count = vid_count;
    }

    public String getTitle_tag_name() {
        return title_tag_name;
    }

    public void setTitle_tag_name(String title_tag_name) {
        this.title_tag_name = title_tag_name;
    }

    public pollywood() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryid);
        dest.writeValue(vid_count);
        dest.writeString(title_tag_name);
        dest.writeList(searchTag);
    }
}
