package com.talnonex.blink.player;

/**
 * Holds the map key of {@link IntegratedClipPlayerViewModel} as a class name string.
 */
public final class IntegratedClipPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.player.IntegratedClipPlayerViewModel";

  static IntegratedClipPlayerViewModel keepFieldType;
}
