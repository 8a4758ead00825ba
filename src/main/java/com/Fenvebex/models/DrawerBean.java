/*
 * Public-field Gson model with a user name, email, image URL, country code and country name, plus
 * a LeftMenu list from the "leftMenu" key. There are no accessors, so callers read the fields
 * directly.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DrawerBean {
    @SerializedName( "user_name")
    public String mUserName;
    @SerializedName( "user_email")
    public String mUserEmail;

    @SerializedName( "image_url")
    public String mImageUrl;
    @SerializedName("country_code")
    public String mCountryCode;
    @SerializedName("country_name")
    public String mCountryName;
    @SerializedName( "leftMenu")
    public ArrayList<LeftMenu> mLeftMenu;
}
