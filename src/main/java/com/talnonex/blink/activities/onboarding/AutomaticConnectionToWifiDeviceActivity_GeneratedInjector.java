/*
 * Declares the single method that injects dependencies into an
 * AutomaticConnectionToWifiDeviceActivity instance.
 */
package com.talnonex.blink.activities.onboarding;

public interface AutomaticConnectionToWifiDeviceActivity_GeneratedInjector {
  void injectAutomaticConnectionToWifiDeviceActivity(
      AutomaticConnectionToWifiDeviceActivity automaticConnectionToWifiDeviceActivity);
}
