package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public final class EventResponseInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static EventResponseInfoViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name. Moving or renaming the view model breaks the
   * lookup.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.migrate2lfr.EventResponseInfoViewModel";
}
