package com.talnonex.blink.models;

/**
 * One row of the battery usage list: a system header (only systemName set) or one camera of that
 * system with its usage.
 */
public class BatteryUsageItem {
    public String systemName;
    public String cameraName;
    public int usage;
}
