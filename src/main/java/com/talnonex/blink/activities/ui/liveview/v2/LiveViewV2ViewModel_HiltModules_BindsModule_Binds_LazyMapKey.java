package com.talnonex.blink.activities.ui.liveview.v2;

/**
 * Holds the map key of {@link LiveViewV2ViewModel} as a class name string.
 */
public final class LiveViewV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel";

  static LiveViewV2ViewModel keepFieldType;
}
