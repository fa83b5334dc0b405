package com.talnonex.blink.activities.ui.liveview;

/**
 * Holds the map key of {@link LiveViewViewModel} as a class name string.
 */
public final class LiveViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.LiveViewViewModel";

  static LiveViewViewModel keepFieldType;
}
