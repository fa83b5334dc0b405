/*
 * Declares the one method that injects dependencies into an AddDeviceFlowActivity.
 */
package com.talnonex.blink.activities;

public interface AddDeviceFlowActivity_GeneratedInjector {
  void injectAddDeviceFlowActivity(AddDeviceFlowActivity addDeviceFlowActivity);
}
