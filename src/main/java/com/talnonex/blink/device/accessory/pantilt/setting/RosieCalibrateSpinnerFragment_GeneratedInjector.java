/*
 * Declares the one method that injects dependencies into a given RosieCalibrateSpinnerFragment.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public interface RosieCalibrateSpinnerFragment_GeneratedInjector {
  void injectRosieCalibrateSpinnerFragment(RosieCalibrateSpinnerFragment rosieCalibrateSpinnerFragment);
}
