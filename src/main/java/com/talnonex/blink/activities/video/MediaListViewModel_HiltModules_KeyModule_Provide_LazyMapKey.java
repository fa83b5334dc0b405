package com.talnonex.blink.activities.video;

/**
 * Holds the map key of {@link MediaListViewModel} as a class name string.
 */
public final class MediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.video.MediaListViewModel";

  static MediaListViewModel keepFieldType;
}
