/*
 * Declares a single method that injects dependencies into a given SmartDetectionFragment.
 */
package com.talnonex.blink.device.setting.motion.smart;

public interface SmartDetectionFragment_GeneratedInjector {
  void injectSmartDetectionFragment(SmartDetectionFragment smartDetectionFragment);
}
