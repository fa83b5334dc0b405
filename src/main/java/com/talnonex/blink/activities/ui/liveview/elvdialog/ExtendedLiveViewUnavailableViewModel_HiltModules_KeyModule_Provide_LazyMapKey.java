package com.talnonex.blink.activities.ui.liveview.elvdialog;

/**
 * Holds the map key of {@link ExtendedLiveViewUnavailableViewModel} as a class name string.
 */
public final class ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel";

  static ExtendedLiveViewUnavailableViewModel keepFieldType;
}
