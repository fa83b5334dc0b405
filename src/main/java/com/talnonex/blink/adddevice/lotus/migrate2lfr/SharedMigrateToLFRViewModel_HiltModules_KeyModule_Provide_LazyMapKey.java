package com.talnonex.blink.adddevice.lotus.migrate2lfr;

/**
 * Holds the map key of {@link SharedMigrateToLFRViewModel} as a class name string.
 */
public final class SharedMigrateToLFRViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.migrate2lfr.SharedMigrateToLFRViewModel";

  static SharedMigrateToLFRViewModel keepFieldType;
}
