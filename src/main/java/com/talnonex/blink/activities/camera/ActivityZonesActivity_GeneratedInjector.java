/*
 * Declares the single method that injects an ActivityZonesActivity's fields.
 */
package com.talnonex.blink.activities.camera;

public interface ActivityZonesActivity_GeneratedInjector {
  void injectActivityZonesActivity(ActivityZonesActivity activityZonesActivity);
}
