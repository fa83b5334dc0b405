/*
 * Declares the single method that injects dependencies into a WaitUntilLedRedFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public interface WaitUntilLedRedFragment_GeneratedInjector {
  void injectWaitUntilLedRedFragment(WaitUntilLedRedFragment waitUntilLedRedFragment);
}
