/*
 * The "pollywood" list starts as an empty ArrayList, so it is only null after an explicit JSON
 * null or setPollywood(null).
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Catinfo_root {
    @SerializedName("pollywood")
    private List<pollywood> pollywood = new ArrayList<>();

    public List<pollywood> getPollywood() {
        return pollywood;
    }

    public void setPollywood(List<pollywood> pollywood) {
        this.pollywood = pollywood;
    }
}
