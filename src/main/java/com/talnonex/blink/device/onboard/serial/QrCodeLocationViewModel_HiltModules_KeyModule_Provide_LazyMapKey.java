/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for the KeyModule
 * entry.
 */
package com.talnonex.blink.device.onboard.serial;

public final class QrCodeLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.serial.QrCodeLocationViewModel";

  static QrCodeLocationViewModel keepFieldType;
}
