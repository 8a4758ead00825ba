/*
 * Holds the details of one video as Gson reads them from JSON: name and descriptions, credits, age
 * and rating labels, duration, played position, like counts, download URL, premium and status
 * codes, a thumbnail object and a server message. Every field has a plain getter and setter with
 * no checks or conversion.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class videoinfomodel {

    @SerializedName("age_code")
    private String ageCode;
    @SerializedName("age_msg")
    private String ageMsg;
    @SerializedName("age_tag")
    private String ageTag;
    @SerializedName("Cast")
    private String cast;
    @Expose
    private String category;


    @SerializedName("Crew")
    private String crew;


    @SerializedName("Director")
    private String director;
    @Expose
    private String downloadurl;
    /**
     * Boxed Integer, so a missing duration is null and must be checked before unboxing to int.
     */
    @Expose
    private Integer duration;
    @Expose
    private String entryid;
    @Expose
    private Integer ispremium;
    @Expose
    private String longdescription;
    /**
     * Read from the capitalised "Message" key, the same key name that VideoDurationModel and
     * WatchLaterResponse use.
     */
    @SerializedName("Message")
    private String message;
    @Expose
    private String name;
    /**
     * The field pGRating gives the getter the odd spelling getpGRating, which callers must match.
     */
    @SerializedName("PGRating")
    private String pGRating;


    /**
     * Kept as raw text and never converted to a number here, unlike duration, so callers must
     * parse it before doing any time arithmetic.
     */
    @SerializedName("played_duration")
    private String played_duration;

    @SerializedName("Producer")
    private String producer;
    @SerializedName("ShortDescription")
    private String shortDescription;
    @Expose
    private Integer status;
    @SerializedName("SubGenre")
    private String subGenre;
    /**
     * Reuses SearchTag's nested ThumbUrl type for the thumbnail object.
     */
    @Expose
    private SearchTag.ThumbUrl thumbnailurl;
    /**
     * The like and dislike counts are strings, so sorting or summing them needs parsing first; a
     * plain string comparison orders "10" before "9".
     */
    @Expose
    private String totaldislike;
    @Expose
    private String totallike;
    @Expose
    private String userlike;

    public String getAgeCode() {
        return ageCode;
    }

    public void setAgeCode(String ageCode) {
        this.ageCode = ageCode;
    }

    public String getAgeMsg() {
        return ageMsg;
    }

    public String getPlayed_duration() {
        return played_duration;
    }

    public void setPlayed_duration(String played_duration) {
        this.played_duration = played_duration;
    }

    public void setAgeMsg(String ageMsg) {
        this.ageMsg = ageMsg;
    }

    public String getAgeTag() {
        return ageTag;
    }

    public void setAgeTag(String ageTag) {
        this.ageTag = ageTag;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCrew() {
        return crew;
    }

    public void setCrew(String crew) {
        this.crew = crew;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getEntryid() {
        return entryid;
    }

    public void setEntryid(String entryid) {
        this.entryid = entryid;
    }

    public Integer getIspremium() {
        return ispremium;
    }

    public void setIspremium(Integer ispremium) {
        this.ispremium = ispremium;
    }

    public String getLongdescription() {
        return longdescription;
    }

    public void setLongdescription(String longdescription) {
        this.longdescription = longdescription;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getpGRating() {
        return pGRating;
    }

    public void setpGRating(String pGRating) {
        this.pGRating = pGRating;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSubGenre() {
        return subGenre;
    }

    public void setSubGenre(String subGenre) {
        this.subGenre = subGenre;
    }

    public SearchTag.ThumbUrl getThumbnailurl() {
        return thumbnailurl;
    }

    public void setThumbnailurl(SearchTag.ThumbUrl thumbnailurl) {
        this.thumbnailurl = thumbnailurl;
    }

    public String getTotaldislike() {
        return totaldislike;
    }

    public void setTotaldislike(String totaldislike) {
        this.totaldislike = totaldislike;
    }

    public String getTotallike() {
        return totallike;
    }

    public void setTotallike(String totallike) {
        this.totallike = totallike;
    }

    public String getUserlike() {
        return userlike;
    }

    public void setUserlike(String userlike) {
        this.userlike = userlike;
    }

}
