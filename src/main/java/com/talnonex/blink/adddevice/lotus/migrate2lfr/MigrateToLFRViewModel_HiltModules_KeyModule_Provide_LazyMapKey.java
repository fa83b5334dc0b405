package com.talnonex.blink.adddevice.lotus.migrate2lfr;

/**
 * Holds the map key of {@link MigrateToLFRViewModel} as a class name string.
 */
public final class MigrateToLFRViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.migrate2lfr.MigrateToLFRViewModel";

  static MigrateToLFRViewModel keepFieldType;
}
