package com.talnonex.blink.activities.ui.liveview.v2;

/**
 * Holds the map key of {@link LiveViewV2ViewModel} as a class name string.
 */
public final class LiveViewV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel";

  static LiveViewV2ViewModel keepFieldType;
}
