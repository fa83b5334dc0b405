/*
 * Declares the single method through which a FloodlightMountOfflineFragment receives its injected
 * members.
 */
package com.talnonex.blink.device.accessory.floodlight;

public interface FloodlightMountOfflineFragment_GeneratedInjector {
    void injectFloodlightMountOfflineFragment(FloodlightMountOfflineFragment floodlightMountOfflineFragment);
}
