/*
 * Holds a public list of drawer menu entries, several URL strings and a dob string; only dob has a
 * getter and setter.
 */
package com.Fenvebex.models;

import java.util.ArrayList;

public class NavModel {
        public ArrayList<DrawerModel> Menu;
    public String custom_url, popup_url;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String dob;

        public String url_type;
        public String image_url;
}
