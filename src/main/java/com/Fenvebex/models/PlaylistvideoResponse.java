/*
 * Holds the public UserView list of playlist entries, matched by field name.
 */
package com.Fenvebex.models;

import java.util.ArrayList;

public class PlaylistvideoResponse {

    public ArrayList<PlaylistModel> UserView;

}
