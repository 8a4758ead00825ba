/*
 * Orders Countrymodel objects by country name with case-sensitive String.compareTo, so uppercase
 * letters sort before lowercase ones.
 */
package com.Fenvebex.utils;

import com.Fenvebex.models.Countrymodel;

import java.util.Comparator;

public class CountrylistCompare implements Comparator<Countrymodel> {
    @Override
    public int compare(Countrymodel o1, Countrymodel o2) {
        return o1.getCountryname().compareTo(o2.getCountryname());
    }
}
