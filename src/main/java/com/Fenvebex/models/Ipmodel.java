/*
 * Holds the "countryCode" string from a JSON reply; the @Expose mark matters only when Gson is
 * built to skip unmarked fields.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ipmodel {
    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
