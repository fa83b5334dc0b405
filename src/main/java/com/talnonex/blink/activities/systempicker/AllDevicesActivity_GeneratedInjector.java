/*
 * Declares the method that injects dependencies into an AllDevicesActivity.
 */
package com.talnonex.blink.activities.systempicker;

public interface AllDevicesActivity_GeneratedInjector {
  void injectAllDevicesActivity(AllDevicesActivity allDevicesActivity);
}
