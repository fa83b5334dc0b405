/*
 * Declares the injection hook for PrivacyZonesFragment dependencies.
 */
package com.talnonex.blink.device.camera.zone;

public interface PrivacyZonesFragment_GeneratedInjector {
    void injectPrivacyZonesFragment(PrivacyZonesFragment privacyZonesFragment);
}
