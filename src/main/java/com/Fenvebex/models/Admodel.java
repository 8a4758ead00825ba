/*
 * Plain holder for three strings, cue_point, url and adv_status, with a getter and setter each;
 * with no SerializedName, any Gson mapping matches these exact field names as keys.
 */
package com.Fenvebex.models;

public class Admodel {
    private String cue_point;
    private String url;
    private String adv_status;

    public String getCue_point() {
        return cue_point;
    }

    public void setCue_point(String cue_point) {
        this.cue_point = cue_point;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdv_status() {
        return adv_status;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }
}
