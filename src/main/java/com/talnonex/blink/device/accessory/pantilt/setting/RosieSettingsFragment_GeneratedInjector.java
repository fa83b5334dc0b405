/*
 * Declares the hook through which the DI component injects dependencies into a
 * RosieSettingsFragment.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public interface RosieSettingsFragment_GeneratedInjector {
    void injectRosieSettingsFragment(RosieSettingsFragment rosieSettingsFragment);
}
