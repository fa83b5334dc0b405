package com.talnonex.blink.activities.ui.liveview;

/**
 * Holds the map key of {@link LiveViewActivityViewModel} as a class name string.
 */
public final class LiveViewActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel";

  static LiveViewActivityViewModel keepFieldType;
}
