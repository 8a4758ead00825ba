package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ipmodel {
    /**
     * Holds the "countryCode" value; the accessors named for IP read and write it.
     */
    @SerializedName("countryCode")
    @Expose
    private String iP;

    public String getIP() {
        return iP;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }
}
