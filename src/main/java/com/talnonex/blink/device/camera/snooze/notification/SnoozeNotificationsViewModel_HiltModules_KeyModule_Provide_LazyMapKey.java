package com.talnonex.blink.device.camera.snooze.notification;

public final class SnoozeNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string matches the binds-side key, so both map entries refer to the same view model
   * class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.snooze.notification.SnoozeNotificationsViewModel";

  // Make sure the map key class is considered "used" by the Java compiler.
  static SnoozeNotificationsViewModel keepFieldType;
}
