package com.talnonex.blink.activities.ui.liveview;

/**
 * Holds the map key of {@link LiveViewViewModel} as a class name string.
 */
public final class LiveViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.LiveViewViewModel";

  static LiveViewViewModel keepFieldType;
}
