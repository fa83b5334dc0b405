package com.talnonex.blink.adddevice.lotus.migrate2lfr;

/**
 * Holds the map key of {@link SharedMigrateToLFRViewModel} as a class name string.
 */
public final class SharedMigrateToLFRViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.migrate2lfr.SharedMigrateToLFRViewModel";

  static SharedMigrateToLFRViewModel keepFieldType;
}
