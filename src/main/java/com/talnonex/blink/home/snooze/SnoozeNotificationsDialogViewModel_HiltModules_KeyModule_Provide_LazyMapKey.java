package com.talnonex.blink.home.snooze;

/**
 * Holds the map key of {@link SnoozeNotificationsDialogViewModel} as a class name string.
 */
public final class SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.home.snooze.SnoozeNotificationsDialogViewModel";

  static SnoozeNotificationsDialogViewModel keepFieldType;
}
