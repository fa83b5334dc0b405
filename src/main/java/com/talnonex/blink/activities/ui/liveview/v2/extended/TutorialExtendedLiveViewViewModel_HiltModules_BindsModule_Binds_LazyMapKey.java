package com.talnonex.blink.activities.ui.liveview.v2.extended;

/**
 * Holds the map key of {@link TutorialExtendedLiveViewViewModel} as a class name string.
 */
public final class TutorialExtendedLiveViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.v2.extended.TutorialExtendedLiveViewViewModel";

  static TutorialExtendedLiveViewViewModel keepFieldType;
}
