/*
 * Gives the BindsModule lazy class key as the view model's qualified name, with a field of that
 * type.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public final class WiringSwitchPowerBackOnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WiringSwitchPowerBackOnViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.mount.WiringSwitchPowerBackOnViewModel";
}
