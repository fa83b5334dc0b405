/*
 * Declares the one method that injects dependencies into a ChooseDeviceFragment.
 */
package com.talnonex.blink.device.onboard.choose;

public interface ChooseDeviceFragment_GeneratedInjector {
  void injectChooseDeviceFragment(ChooseDeviceFragment chooseDeviceFragment);
}
