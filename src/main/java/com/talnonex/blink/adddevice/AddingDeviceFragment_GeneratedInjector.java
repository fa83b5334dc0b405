/*
 * Declares the single entry point through which an AddingDeviceFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.adddevice;

public interface AddingDeviceFragment_GeneratedInjector {
  void injectAddingDeviceFragment(AddingDeviceFragment addingDeviceFragment);
}
