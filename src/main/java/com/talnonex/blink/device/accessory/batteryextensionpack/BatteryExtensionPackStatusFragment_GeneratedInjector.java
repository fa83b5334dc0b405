/*
 * Declares one method that injects dependencies into a given BatteryExtensionPackStatusFragment.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

public interface BatteryExtensionPackStatusFragment_GeneratedInjector {
  void injectBatteryExtensionPackStatusFragment(
      BatteryExtensionPackStatusFragment batteryExtensionPackStatusFragment);
}
