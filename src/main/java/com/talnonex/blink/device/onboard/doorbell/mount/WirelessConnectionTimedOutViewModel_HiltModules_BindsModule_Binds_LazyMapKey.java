/*
 * Names WirelessConnectionTimedOutViewModel as a string for the BindsModule class key, beside a
 * static field typed with that class.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public final class WirelessConnectionTimedOutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WirelessConnectionTimedOutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.mount.WirelessConnectionTimedOutViewModel";
}
