/*
 * Declares the one method that injects dependencies into a TwistMountingPlateFragment.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface TwistMountingPlateFragment_GeneratedInjector {
  void injectTwistMountingPlateFragment(TwistMountingPlateFragment twistMountingPlateFragment);
}
