package com.talnonex.blink.adddevice.lotus.chime;

public final class ChimeTypeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.chime.ChimeTypeSelectionViewModel";

  // Only references the view model type; never assigned.
  static ChimeTypeSelectionViewModel keepFieldType;
}
