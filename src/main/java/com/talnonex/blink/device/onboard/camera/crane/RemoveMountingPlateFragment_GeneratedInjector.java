/*
 * Declares the one method that injects dependencies into a RemoveMountingPlateFragment.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface RemoveMountingPlateFragment_GeneratedInjector {
  void injectRemoveMountingPlateFragment(RemoveMountingPlateFragment removeMountingPlateFragment);
}
