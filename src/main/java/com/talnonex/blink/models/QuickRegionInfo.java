/*
 * Holds the result of a region lookup: the preferred region name, regions keyed by string, a mode
 * string and whether fetching the regions succeeded, all exposed through plain accessors.
 */
package com.talnonex.blink.models;

import java.util.HashMap;

public class QuickRegionInfo extends BlinkData {
    private static final long serialVersionUID = 4604222410976062415L;

    private String preferred;
    private String mode;
    private HashMap<String, Region> regions;
    private boolean getRegionsSucceeded;
    private Integer indexOfPreferredRegion;

    public String getPreferred() {
        return preferred;
    }

    public void setPreferred(String preferred) {
        this.preferred = preferred;
    }

    /**
     * Returns the stored map itself rather than a copy, so edits by callers change this object,
     * and the value is null if setRegions was never called.
     */
    public HashMap<String, Region> getRegions() {
        return regions;
    }

    public void setRegions(HashMap<String, Region> regions) {
        this.regions = regions;
    }

    public boolean isGetRegionsSucceeded() {
        return getRegionsSucceeded;
    }

    public void setGetRegionsSucceeded(boolean getRegionsSucceeded) {
        this.getRegionsSucceeded = getRegionsSucceeded;
    }

    public String getMode() {
        return mode;
    }
}
