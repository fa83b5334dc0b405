/*
 * Declares the hook through which Hilt injects dependencies into EnterSerialManuallyFragment.
 */
package com.talnonex.blink.device.onboard.serial;

public interface EnterSerialManuallyFragment_GeneratedInjector {
  void injectEnterSerialManuallyFragment(EnterSerialManuallyFragment enterSerialManuallyFragment);
}
