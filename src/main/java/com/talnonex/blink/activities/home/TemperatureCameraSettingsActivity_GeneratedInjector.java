/*
 * Dagger entry point through which Hilt injects TemperatureCameraSettingsActivity.
 */
package com.talnonex.blink.activities.home;

public interface TemperatureCameraSettingsActivity_GeneratedInjector {
  void injectTemperatureCameraSettingsActivity(
      TemperatureCameraSettingsActivity temperatureCameraSettingsActivity);
}
