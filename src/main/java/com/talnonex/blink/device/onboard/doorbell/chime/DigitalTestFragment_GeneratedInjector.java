/*
 * Declares the hook that injects dependencies into a DigitalTestFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface DigitalTestFragment_GeneratedInjector {
  void injectDigitalTestFragment(DigitalTestFragment digitalTestFragment);
}
