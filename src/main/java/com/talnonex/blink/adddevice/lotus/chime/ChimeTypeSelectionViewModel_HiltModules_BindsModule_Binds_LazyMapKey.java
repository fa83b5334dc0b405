package com.talnonex.blink.adddevice.lotus.chime;

public final class ChimeTypeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class is named as a string so that the map key can be resolved lazily.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.chime.ChimeTypeSelectionViewModel";

  // Only references the view model type; never assigned.
  static ChimeTypeSelectionViewModel keepFieldType;
}
