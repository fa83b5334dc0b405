/*
 * Declares the single call that injects an AllDevicesFragment's dependencies.
 */
package com.talnonex.blink.activities.systempicker;

public interface AllDevicesFragment_GeneratedInjector {
  void injectAllDevicesFragment(AllDevicesFragment allDevicesFragment);
}
