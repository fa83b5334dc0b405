/*
 * Declares the one method that injects dependencies into a SecureMountingPlateFragment.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface SecureMountingPlateFragment_GeneratedInjector {
  void injectSecureMountingPlateFragment(SecureMountingPlateFragment secureMountingPlateFragment);
}
