/*
 * Carries the class-name string that keys the key-set entry; it matches the name in the binds key
 * class, so both entries refer to one view model.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public final class MountDoorbellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MountDoorbellViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talnonex.blink.device.onboard.doorbell.mount.MountDoorbellViewModel";
}
