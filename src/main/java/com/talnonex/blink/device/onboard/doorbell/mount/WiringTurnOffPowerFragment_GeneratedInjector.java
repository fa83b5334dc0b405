/*
 * Lets the dependency container fill the injected fields of a WiringTurnOffPowerFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WiringTurnOffPowerFragment_GeneratedInjector {
  void injectWiringTurnOffPowerFragment(WiringTurnOffPowerFragment wiringTurnOffPowerFragment);
}
