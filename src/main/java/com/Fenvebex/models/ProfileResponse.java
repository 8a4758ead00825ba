/*
 * Gson target for the profile-update result. It holds a status, a message used on failure, and the
 * user's name, email, mobile, gender, date of birth, country and state. There are only getters, so
 * instances stay exactly as parsed.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

/**
 * The /profile_update answer: status 1 with the user's details, otherwise "Message".
 */
public class ProfileResponse {

    /**
     * An int, so a reply without "status" deserializes as 0 and does not count as success.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("Message")
    private String message;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("gender")
    private String gender;
    /**
     * Kept as the raw JSON String; no date parsing happens in this class.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("country")
    private String country;
    @SerializedName("state")
    private String state;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }
}
