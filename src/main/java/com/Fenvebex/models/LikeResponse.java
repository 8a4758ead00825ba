/*
 * Holds a token flag, a message, like and dislike totals and the user's choice. The fields carry
 * no annotations, so any JSON mapping goes by the field names exactly as written.
 */
package com.Fenvebex.models;

public class LikeResponse {
    /**
     * Readable only through isToken_status, since no setter exists for it.
     */
    private boolean token_status;
    private String msg;
    /**
     * Both totals are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String total_like;
    private String total_dislike;
    private String user_choice;

    public boolean isToken_status() {
        return token_status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotal_dislike() {
        return total_dislike;
    }

    public void setTotal_dislike(String total_dislike) {
        this.total_dislike = total_dislike;
    }

    public String getTotal_like() {
        return total_like;
    }

    public void setTotal_like(String total_like) {
        this.total_like = total_like;
    }

    public String getUser_choice() {
        return user_choice;
    }

    public void setUser_choice(String user_choice) {
        this.user_choice = user_choice;
    }
}
