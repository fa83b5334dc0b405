package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public final class EventResponseInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static EventResponseInfoViewModel keepFieldType;

  /**
   * Must match EventResponseInfoViewModel's fully qualified name, or the lazy key resolves
   * nothing.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.migrate2lfr.EventResponseInfoViewModel";
}
