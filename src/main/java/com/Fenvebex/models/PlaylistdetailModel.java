/*
 * Holds one playlist's id, name, entry id, item count and a SearchTag.ThumbUrl pair of thumbnail
 * links. The fields have no Gson annotations, so any JSON mapping uses these exact field names.
 */
package com.Fenvebex.models;

public class PlaylistdetailModel {
    private String entryid;
    private String Playlist_name;
    /**
     * Uses SearchTag's inner ThumbUrl type rather than Recommended's, and the two types are not
     * interchangeable.
     */
    private SearchTag.ThumbUrl thumbnail;
    private String Playlist_id;
    /**
     * The count is text, not a number, so parse it before comparing or adding.
     */
    private String count;

    public String getEntryid() {
        return entryid;
    }

    public void setEntryid(String entryid) {
        this.entryid = entryid;
    }

    public String getPlaylist_id() {
        return Playlist_id;
    }

    public void setPlaylist_id(String playlist_id) {
        Playlist_id = playlist_id;
    }

    public String getPlaylist_name() {
        return Playlist_name;
    }

    public void setPlaylist_name(String playlist_name) {
        Playlist_name = playlist_name;
    }

    public SearchTag.ThumbUrl getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(SearchTag.ThumbUrl thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
