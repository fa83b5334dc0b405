package com.talnonex.blink.activities.home.snooze;

/**
 * Holds the map key of {@link SnoozeNotificationsViewModel} as a class name string.
 */
public final class SnoozeNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.snooze.SnoozeNotificationsViewModel";

  static SnoozeNotificationsViewModel keepFieldType;
}
