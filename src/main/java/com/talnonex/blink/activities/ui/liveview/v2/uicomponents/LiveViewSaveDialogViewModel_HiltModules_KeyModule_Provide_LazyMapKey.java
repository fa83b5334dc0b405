package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

/**
 * Holds the map key of {@link LiveViewSaveDialogViewModel} as a class name string.
 */
public final class LiveViewSaveDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.liveview.v2.uicomponents.LiveViewSaveDialogViewModel";

  static LiveViewSaveDialogViewModel keepFieldType;
}
