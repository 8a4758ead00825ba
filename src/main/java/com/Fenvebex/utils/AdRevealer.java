/*
 * Holds on/off values for three ad formats as Integers, plus an all flag derived from them.
 */
package com.Fenvebex.utils;

public class AdRevealer {
    private Integer banner;
    private Integer interstitial;
    private Integer rewardVideo;
    private Integer all;

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }


    public AdRevealer(Integer banner, Integer interstitial, Integer rewardVideo) {
        this.banner = banner;
        this.interstitial = interstitial;
        this.rewardVideo = rewardVideo;

        // all is 0 only when all three formats are 0 and is 1 otherwise; for example, (0, 0, 1)
        // gives 1. A null argument throws NullPointerException when it is unboxed here.
        if (this.banner == 0 && this.interstitial == 0 && this.rewardVideo == 0) {
            this.all = 0;
        } else {
            this.all = 1;
        }
    }

    public Integer getBanner() {
        return banner;
    }

    /**
     * None of the setters recompute all, so all keeps the value worked out in the constructor.
     */
    public void setBanner(Integer banner) {
        this.banner = banner;
    }

    public Integer getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(Integer interstitial) {
        this.interstitial = interstitial;
    }

    public Integer getRewardVideo() {
        return rewardVideo;
    }

    public void setRewardVideo(Integer rewardVideo) {
        this.rewardVideo = rewardVideo;
    }
}
