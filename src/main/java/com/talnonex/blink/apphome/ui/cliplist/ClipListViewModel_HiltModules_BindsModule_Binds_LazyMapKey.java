package com.talnonex.blink.apphome.ui.cliplist;

/**
 * Holds the map key of {@link ClipListViewModel} as a class name string.
 */
public final class ClipListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.cliplist.ClipListViewModel";

  static ClipListViewModel keepFieldType;
}
