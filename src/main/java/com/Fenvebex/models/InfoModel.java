/*
 * Groups two public lists, Adv_Info and Video, behind an empty explicit constructor.
 */
package com.Fenvebex.models;

import java.util.ArrayList;

public class InfoModel {
    public ArrayList<Admodel> Adv_Info;
    public ArrayList<videoinfomodel> Video;

    public InfoModel(){}
}
