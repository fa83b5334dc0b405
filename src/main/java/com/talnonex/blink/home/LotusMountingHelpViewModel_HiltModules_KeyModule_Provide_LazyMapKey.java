/*
 * Holds the ViewModel's fully qualified class name as the string form of KeyModule's lazy class
 * key.
 */
package com.talnonex.blink.home;

public final class LotusMountingHelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LotusMountingHelpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.home.LotusMountingHelpViewModel";
}
