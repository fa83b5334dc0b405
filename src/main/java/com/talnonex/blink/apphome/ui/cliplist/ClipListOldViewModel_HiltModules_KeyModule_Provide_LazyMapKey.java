package com.talnonex.blink.apphome.ui.cliplist;

/**
 * Holds the map key of {@link ClipListOldViewModel} as a class name string.
 */
public final class ClipListOldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.cliplist.ClipListOldViewModel";

  static ClipListOldViewModel keepFieldType;
}
