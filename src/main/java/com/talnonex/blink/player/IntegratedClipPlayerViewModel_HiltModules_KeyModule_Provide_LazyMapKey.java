package com.talnonex.blink.player;

/**
 * Holds the map key of {@link IntegratedClipPlayerViewModel} as a class name string.
 */
public final class IntegratedClipPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.player.IntegratedClipPlayerViewModel";

  static IntegratedClipPlayerViewModel keepFieldType;
}
