/*
 * Gson maps the subcategory rows and the carousel into lists. The msg key goes into a public field
 * that callers read directly, without a getter.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The category_subdata response as the TV shows and Movies tabs read it.
 */
public class Moviecat {

    @SerializedName("category_subdata")
    private ArrayList<CategorySubdatum> categorySubdata;
    /**
     * The same Carousel type that RootElements uses for the home carousel.
     */
    @SerializedName("carousel")
    private ArrayList<Carousel> carousel;
    @SerializedName("msg")
    public String msg;

    public ArrayList<CategorySubdatum> getCategorySubdata() {
        return categorySubdata;
    }

    public void setCategorySubdata(ArrayList<CategorySubdatum> categorySubdata) {
        this.categorySubdata = categorySubdata;
    }

    public ArrayList<Carousel> getCarousel() {
        return carousel;
    }

    public void setCarousel(ArrayList<Carousel> carousel) {
        this.carousel = carousel;
    }
}
