package com.talnonex.blink.common.device.camera.zone;

public interface ActivityZonesActivity_GeneratedInjector {
  void injectActivityZonesActivity(ActivityZonesActivity activityZonesActivity);
}
