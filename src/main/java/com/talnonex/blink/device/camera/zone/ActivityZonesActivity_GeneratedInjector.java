/*
 * Declares the call that fills an ActivityZonesActivity's injected fields.
 */
package com.talnonex.blink.device.camera.zone;

public interface ActivityZonesActivity_GeneratedInjector {
  void injectActivityZonesActivity(ActivityZonesActivity activityZonesActivity);
}
