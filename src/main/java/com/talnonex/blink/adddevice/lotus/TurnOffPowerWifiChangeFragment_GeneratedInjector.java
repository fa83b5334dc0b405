/*
 * Declares the method Hilt uses to inject a TurnOffPowerWifiChangeFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface TurnOffPowerWifiChangeFragment_GeneratedInjector {
  void injectTurnOffPowerWifiChangeFragment(TurnOffPowerWifiChangeFragment turnOffPowerWifiChangeFragment);
}
