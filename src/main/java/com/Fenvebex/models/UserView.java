/*
 * Holds one playlist entry as Gson reads it from JSON: the playlist's numeric id and name, an
 * entry id string, and a thumbnail object that reuses SearchTag's nested ThumbUrl type. Each field
 * has a plain getter and setter with no checks.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class UserView {
    /**
     * Gson matches "Playlist_id" case-sensitively, and if the key is missing the primitive int
     * stays 0 rather than null.
     */
    @SerializedName("Playlist_id")
    private int PlaylistId;
    @SerializedName("Playlist_name")
    private String PlaylistName;
    @SerializedName("entry_id")
    private String entryId;
    @SerializedName("thumbnail")
    private SearchTag.ThumbUrl thumbnail;

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public int getPlaylistId() {
        return PlaylistId;
    }

    public void setPlaylistId(int playlistId) {
        PlaylistId = playlistId;
    }

    public String getPlaylistName() {
        return PlaylistName;
    }

    public void setPlaylistName(String playlistName) {
        PlaylistName = playlistName;
    }

    public SearchTag.ThumbUrl getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(SearchTag.ThumbUrl thumbnail) {
        this.thumbnail = thumbnail;
    }
}
