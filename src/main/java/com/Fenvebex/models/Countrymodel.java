/*
 * Holds a country code and a country name as public fields that also have getters and setters, so
 * direct access and the accessors read the same value.
 */
package com.Fenvebex.models;

public class Countrymodel {
    public String getCountycode() {
        return countycode;
    }

    public void setCountycode(String countycode) {
        this.countycode = countycode;
    }

    public String countycode;

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String countryname;

}
