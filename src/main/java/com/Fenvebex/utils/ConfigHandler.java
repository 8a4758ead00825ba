/*
 * Lazily created, process-wide holder of a map from string keys to AdRevealer ad settings.
 */
package com.Fenvebex.utils;

import java.util.HashMap;

public class ConfigHandler {

    /**
     * getConfigMap hands out this live map, so a change made by one caller is seen by every other
     * user of the instance.
     */
    private HashMap<String, AdRevealer> configMap = new HashMap<>();

    private static ConfigHandler instance;

    public HashMap<String, AdRevealer> getConfigMap() {
        return configMap;
    }

    public void setConfigMap(HashMap<String, AdRevealer> configMap) {
        this.configMap = configMap;
    }

    public static ConfigHandler getInstance() {

        if (instance == null) {
            instance = new ConfigHandler();
        }

        return instance;
    }
}
