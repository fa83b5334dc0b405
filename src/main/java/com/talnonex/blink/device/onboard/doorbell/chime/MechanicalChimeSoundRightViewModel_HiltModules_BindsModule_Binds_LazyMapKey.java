/*
 * Holds the ViewModel's fully qualified class name as a string, the same class that
 * BindsModule.binds uses as its LazyClassKey.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class MechanicalChimeSoundRightViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MechanicalChimeSoundRightViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talnonex.blink.device.onboard.doorbell.chime.MechanicalChimeSoundRightViewModel";
}
