package com.talnonex.blink.models;

/**
 * A camera's battery usage in the battery usage response.
 */
public class BatteryUsageCamera {
    public String name;
    public int usage;
}
