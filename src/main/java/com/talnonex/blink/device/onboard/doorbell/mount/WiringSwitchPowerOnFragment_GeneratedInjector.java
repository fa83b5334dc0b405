/*
 * Lets the dependency container fill the injected fields of a WiringSwitchPowerOnFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WiringSwitchPowerOnFragment_GeneratedInjector {
  void injectWiringSwitchPowerOnFragment(WiringSwitchPowerOnFragment wiringSwitchPowerOnFragment);
}
