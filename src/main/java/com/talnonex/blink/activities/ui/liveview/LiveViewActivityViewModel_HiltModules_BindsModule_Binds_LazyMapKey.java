package com.talnonex.blink.activities.ui.liveview;

/**
 * Holds the map key of {@link LiveViewActivityViewModel} as a class name string.
 */
public final class LiveViewActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel";

  static LiveViewActivityViewModel keepFieldType;
}
