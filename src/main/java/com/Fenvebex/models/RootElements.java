/*
 * Gson maps the home reply's five keys onto this class, and each list stays null when its key is
 * missing. Live items reuse LiveResponse, so here each of them carries only its downloadURL. The
 * msg field is public and read directly by callers.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The /home response: category rows, carousel, live entries, continue watching and the paging msg.
 */
public class RootElements {

    @SerializedName("home")
    private ArrayList<Home> home;
    @SerializedName("carousel")
    private ArrayList<Carousel> carousel;
    @SerializedName("live")
    private ArrayList<LiveResponse> liveResponses;
    /**
     * The annotation binds the snake_case key "continue_watching" to a differently named field, so
     * renaming the field is fine but the key text must stay.
     */
    @SerializedName("continue_watching")
    private ArrayList<ContinueWatching> continueWatchings;
    /**
     * "next" while more home rows can be paged in.
     */
    @SerializedName("msg")
    public String msg;

    public ArrayList<Home> getHome() {
        return home;
    }

    public void setHome(ArrayList<Home> home) {
        this.home = home;
    }

    public ArrayList<Carousel> getCarousel() {
        return carousel;
    }

    public void setCarousel(ArrayList<Carousel> carousel) {
        this.carousel = carousel;
    }

    public ArrayList<LiveResponse> getLiveResponses() {
        return liveResponses;
    }

    public void setLiveResponses(ArrayList<LiveResponse> liveResponses) {
        this.liveResponses = liveResponses;
    }

    public ArrayList<ContinueWatching> getContinueWatchings() {
        return continueWatchings;
    }

    public void setContinueWatchings(ArrayList<ContinueWatching> continueWatchings) {
        this.continueWatchings = continueWatchings;
    }
}
