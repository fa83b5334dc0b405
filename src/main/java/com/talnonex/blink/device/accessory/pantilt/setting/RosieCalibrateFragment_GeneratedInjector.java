/*
 * Declares the one method that supplies dependencies to a given RosieCalibrateFragment.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public interface RosieCalibrateFragment_GeneratedInjector {
  void injectRosieCalibrateFragment(RosieCalibrateFragment rosieCalibrateFragment);
}
