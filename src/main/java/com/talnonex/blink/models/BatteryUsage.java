package com.talnonex.blink.models;

import java.util.List;

/**
 * Battery usage of the account's cameras over the last range_days days, per network.
 */
public class BatteryUsage {
    public int range_days;
    public List<BatteryUsageNetwork> networks;
}
