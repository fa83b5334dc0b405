package com.talnonex.blink.core.view;

/**
 * Holds the map key of {@link BlurDialogFragment.BlurViewModel} as a class name string.
 */
public final class BlurDialogFragment_BlurViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.core.view.BlurDialogFragment$BlurViewModel";

  static BlurDialogFragment.BlurViewModel keepFieldType;
}
