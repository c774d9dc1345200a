package com.galnovel.carchain.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the map of common query parameters each request sends through its @QueryMap. Nothing in
 * the app names a parameter every request must carry, so the map starts empty; each build() gives
 * a new map the caller may fill.
 */
public class ParamsBuilder {

    public Map<String, String> build() {
        return new HashMap<String, String>();
    }
}
