/*
 * Declares the one method that injects dependencies into an OutdoorInstallationFragment.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface OutdoorInstallationFragment_GeneratedInjector {
  void injectOutdoorInstallationFragment(OutdoorInstallationFragment outdoorInstallationFragment);
}
