/*
 * Declares the hook that injects dependencies into a PrivacyZonesFragment.
 */
package com.talnonex.blink.common.device.camera.zone;

public interface PrivacyZonesFragment_GeneratedInjector {
    void injectPrivacyZonesFragment(PrivacyZonesFragment privacyZonesFragment);
}
