/*
 * Holds the "Msg" text and the "Ticket_NO" string from a JSON reply.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class TicketResponse {
    @SerializedName("Msg")
    private String Msg;
    /**
     * Kept as a string, so leading zeros or letters in the value are preserved.
     */
    @SerializedName("Ticket_NO")
    private String Ticket_NO;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public String getTicket_NO() {
        return Ticket_NO;
    }

    public void setTicket_NO(String ticket_NO) {
        this.Ticket_NO = ticket_NO;
    }
}
