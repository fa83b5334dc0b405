package com.talnonex.blink.device.camera.snooze.notification;

public final class SnoozeNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class is named as a string so the map key does not require loading the class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.snooze.notification.SnoozeNotificationsViewModel";

  // Make sure the map key class is considered "used" by the Java compiler.
  static SnoozeNotificationsViewModel keepFieldType;
}
