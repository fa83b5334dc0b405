/*
 * Declares the one method through which the Wi-Fi reset-button fragment receives its injected
 * members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface PressResetButtonWifiFragment_GeneratedInjector {
  void injectPressResetButtonWifiFragment(
      PressResetButtonWifiFragment pressResetButtonWifiFragment);
}
