/*
 * Holds the view model's fully qualified class name as a string for the key module's lazy class
 * key, and keepFieldType refers to that type.
 */
package com.talnonex.blink.device.accessory.floodlight;

public final class FloodlightMountOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static FloodlightMountOfflineViewModel keepFieldType;
    public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.floodlight.FloodlightMountOfflineViewModel";
}
