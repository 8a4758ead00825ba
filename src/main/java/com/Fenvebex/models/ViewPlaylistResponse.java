/*
 * Wraps the "UserView" JSON array as a list of UserView items; the list is null, not empty, when
 * the key is missing.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewPlaylistResponse {
    @SerializedName("UserView")
    private ArrayList<UserView> userView;

    public ArrayList<UserView> getUserView() {
        return userView;
    }

    public void setUserView(ArrayList<UserView> userView) {
        this.userView = userView;
    }

}
