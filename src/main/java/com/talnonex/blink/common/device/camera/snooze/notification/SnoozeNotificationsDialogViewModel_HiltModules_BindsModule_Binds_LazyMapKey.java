package com.talnonex.blink.common.device.camera.snooze.notification;

/**
 * Holds the map key of {@link SnoozeNotificationsDialogViewModel} as a class name string.
 */
public final class SnoozeNotificationsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.common.device.camera.snooze.notification.SnoozeNotificationsDialogViewModel";

  static SnoozeNotificationsDialogViewModel keepFieldType;
}
