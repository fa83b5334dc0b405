/*
 * Holds the view model's class name as a string, the lazy map key for KeyModule's entry.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public final class TestLotusChimeSoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.chime.TestLotusChimeSoundViewModel";

  static TestLotusChimeSoundViewModel keepFieldType;
}
