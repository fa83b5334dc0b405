/*
 * Holds the view model's fully qualified class name as a string map key; the static field
 * references that type.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public final class PowerAnalysisViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PowerAnalysisViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisViewModel";
}
