/*
 * Declares one method that injects dependencies into a given BatteryExtensionPackUpsellFragment.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

public interface BatteryExtensionPackUpsellFragment_GeneratedInjector {
  void injectBatteryExtensionPackUpsellFragment(
      BatteryExtensionPackUpsellFragment batteryExtensionPackUpsellFragment);
}
