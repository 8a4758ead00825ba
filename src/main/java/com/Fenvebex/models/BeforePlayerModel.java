/*
 * Wraps a public list of PlayerinfoModel held in the field VideoMetadata.
 */
package com.Fenvebex.models;

import java.util.ArrayList;

public class BeforePlayerModel {
    public ArrayList<PlayerinfoModel> VideoMetadata;
}
