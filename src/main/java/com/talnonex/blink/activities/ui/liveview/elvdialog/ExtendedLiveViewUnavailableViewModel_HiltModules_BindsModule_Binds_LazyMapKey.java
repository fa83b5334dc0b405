package com.talnonex.blink.activities.ui.liveview.elvdialog;

/**
 * Holds the map key of {@link ExtendedLiveViewUnavailableViewModel} as a class name string.
 */
public final class ExtendedLiveViewUnavailableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel";

  static ExtendedLiveViewUnavailableViewModel keepFieldType;
}
