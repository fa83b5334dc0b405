package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

/**
 * Holds the map key of {@link LiveViewSaveDialogViewModel} as a class name string.
 */
public final class LiveViewSaveDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.v2.uicomponents.LiveViewSaveDialogViewModel";

  static LiveViewSaveDialogViewModel keepFieldType;
}
