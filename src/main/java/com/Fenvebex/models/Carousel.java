/*
 * One carousel item read by Gson: an entry id, a priority, a download URL and image URLs in
 * several sizes. It implements Serializable, and every field is a String or Integer, so default
 * Java serialization covers the whole object.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Carousel implements Serializable{

    /**
     * Several field names differ from their JSON keys, for example imgUrl for "imgurl" and
     * largeImgurl for "large_imgurl". Renaming a field leaves parsing intact, but changing a
     * SerializedName value stops that key from being read.
     */
    @SerializedName("entryid")
    private String entryid;




    @SerializedName("imgurl")
    private String imgUrl;


    /**
     * Boxed Integer, so it is null rather than 0 when the key is absent, and unboxing it in a
     * comparison would then throw NullPointerException.
     */
    @SerializedName("priority")
    private Integer priority;


    @SerializedName("large_imgurl")
    private String largeImgurl;

    @SerializedName("medium_imgurl")
    private String mediumImgurl;


    @SerializedName("extralarge_imgurl")
    private String extralargeImgurl;


    @SerializedName("small_imgurl")
    private String smallImgurl;

    @SerializedName("downloadURL")
    private String downloadURL;


    public String getMediumImgurl() {
        return mediumImgurl;
    }

    public void setMediumImgurl(String mediumImgurl) {
        this.mediumImgurl = mediumImgurl;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }


    public String getLargeImgurl() {
        return largeImgurl;
    }

    public void setLargeImgurl(String largeImgurl) {
        this.largeImgurl = largeImgurl;
    }

    public String getExtralargeImgurl() {
        return extralargeImgurl;
    }

    public void setExtralargeImgurl(String extralargeImgurl) {
        this.extralargeImgurl = extralargeImgurl;
    }

    public String getEntryid() {
        return entryid;
    }

    public void setEntryid(String entryid) {
        this.entryid = entryid;
    }

    public String getSmallImgurl() {
        return smallImgurl;
    }

    public void setSmallImgurl(String smallImgurl) {
        this.smallImgurl = smallImgurl;
    }
    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
