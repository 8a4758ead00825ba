/*
 * Contract that supplies two nested lists of SearchTag rows, one for search tags and one for
 * recommendations.
 */
package com.Fenvebex.utils;

import com.Fenvebex.models.SearchTag;

import java.util.ArrayList;

public interface HomeDataInerface {
    public ArrayList<ArrayList<SearchTag>> getSearchtagList();

    public ArrayList<ArrayList<SearchTag>> getRecommendList();
}
