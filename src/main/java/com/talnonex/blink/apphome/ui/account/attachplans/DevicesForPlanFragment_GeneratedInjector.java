/*
 * Declares the single method through which Hilt supplies dependencies to a DevicesForPlanFragment
 * instance.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

@SuppressWarnings("deprecation")
public interface DevicesForPlanFragment_GeneratedInjector {
  void injectDevicesForPlanFragment(DevicesForPlanFragment devicesForPlanFragment);
}
