/*
 * Declares the single method that injects dependencies into an InstallationCompleteFragment.
 */
package com.talnonex.blink.device.onboard.doorbell;

public interface InstallationCompleteFragment_GeneratedInjector {
  void injectInstallationCompleteFragment(InstallationCompleteFragment installationCompleteFragment);
}
