package com.talnonex.blink.activities.video;

/**
 * Holds the map key of {@link MediaListViewModel} as a class name string.
 */
public final class MediaListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.video.MediaListViewModel";

  static MediaListViewModel keepFieldType;
}
