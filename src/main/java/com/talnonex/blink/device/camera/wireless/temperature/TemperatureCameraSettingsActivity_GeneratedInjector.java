/*
 * Declares the one method that fills TemperatureCameraSettingsActivity's injected fields.
 */
package com.talnonex.blink.device.camera.wireless.temperature;

public interface TemperatureCameraSettingsActivity_GeneratedInjector {
  void injectTemperatureCameraSettingsActivity(
      TemperatureCameraSettingsActivity temperatureCameraSettingsActivity);
}
