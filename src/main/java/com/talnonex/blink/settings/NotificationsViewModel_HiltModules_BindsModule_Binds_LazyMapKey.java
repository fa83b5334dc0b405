/*
 * Keeps NotificationsViewModel's class name as its lazy map key string, with a field typed by that
 * class.
 */
package com.talnonex.blink.settings;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.NotificationsViewModel";
}
