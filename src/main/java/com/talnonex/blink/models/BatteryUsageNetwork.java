package com.talnonex.blink.models;

import java.util.List;

/**
 * One network of the battery usage response, with the usage of each of its cameras.
 */
public class BatteryUsageNetwork {
    public String name;
    public List<BatteryUsageCamera> cameras;
}
