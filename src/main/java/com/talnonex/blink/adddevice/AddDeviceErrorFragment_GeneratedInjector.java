/*
 * Declares one method that takes an AddDeviceErrorFragment and injects its dependencies into it.
 */
package com.talnonex.blink.adddevice;

public interface AddDeviceErrorFragment_GeneratedInjector {
  void injectAddDeviceErrorFragment(AddDeviceErrorFragment addDeviceErrorFragment);
}
