/*
 * Declares the single method that injects dependencies into a BackPlateScrewWallFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface BackPlateScrewWallFragment_GeneratedInjector {
  void injectBackPlateScrewWallFragment(BackPlateScrewWallFragment backPlateScrewWallFragment);
}
