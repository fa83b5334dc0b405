package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public final class MigrateToLFRViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static MigrateToLFRViewModel keepFieldType;

  /**
   * Must equal MigrateToLFRViewModel's fully qualified name. Moving or renaming the class breaks
   * the lookup.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.migrate2lfr.MigrateToLFRViewModel";
}
