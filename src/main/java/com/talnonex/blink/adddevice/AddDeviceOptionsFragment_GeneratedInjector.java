/*
 * Hook a Hilt component implements to inject the add-device options fragment's fields.
 */
package com.talnonex.blink.adddevice;

public interface AddDeviceOptionsFragment_GeneratedInjector {
  void injectAddDeviceOptionsFragment(AddDeviceOptionsFragment addDeviceOptionsFragment);
}
