/*
 * Declares the single method that injects dependencies into a ResetDoorbellFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public interface ResetDoorbellFragment_GeneratedInjector {
  void injectResetDoorbellFragment(ResetDoorbellFragment resetDoorbellFragment);
}
