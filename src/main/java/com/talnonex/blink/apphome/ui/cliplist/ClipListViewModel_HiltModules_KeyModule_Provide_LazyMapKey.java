package com.talnonex.blink.apphome.ui.cliplist;

/**
 * Holds the map key of {@link ClipListViewModel} as a class name string.
 */
public final class ClipListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.cliplist.ClipListViewModel";

  static ClipListViewModel keepFieldType;
}
