package com.Fenvebex.models;

/**
 * Empty public class; no members are declared.
 */
public class WebSeriesSubcatResponse {
}
