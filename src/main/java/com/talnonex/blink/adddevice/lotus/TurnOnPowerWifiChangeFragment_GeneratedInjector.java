/*
 * Declares the hook that fills the dependencies of a TurnOnPowerWifiChangeFragment.
 */
package com.talnonex.blink.adddevice.lotus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface TurnOnPowerWifiChangeFragment_GeneratedInjector {
  void injectTurnOnPowerWifiChangeFragment(TurnOnPowerWifiChangeFragment turnOnPowerWifiChangeFragment);
}
