/*
 * Declares the single method that injects dependencies into a DoorbellAddedFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public interface DoorbellAddedFragment_GeneratedInjector {
  void injectDoorbellAddedFragment(DoorbellAddedFragment doorbellAddedFragment);
}
