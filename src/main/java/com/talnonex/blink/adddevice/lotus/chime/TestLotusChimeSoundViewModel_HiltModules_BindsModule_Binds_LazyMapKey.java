/*
 * Holds the view model's class name as a string, the lazy map key for BindsModule's binding.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public final class TestLotusChimeSoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.chime.TestLotusChimeSoundViewModel";

  static TestLotusChimeSoundViewModel keepFieldType;
}
