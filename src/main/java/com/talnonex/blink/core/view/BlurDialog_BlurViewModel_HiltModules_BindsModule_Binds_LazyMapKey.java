package com.talnonex.blink.core.view;

/**
 * Holds the map key of {@link BlurDialog.BlurViewModel} as a class name string.
 */
public final class BlurDialog_BlurViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.core.view.BlurDialog$BlurViewModel";

  static BlurDialog.BlurViewModel keepFieldType;
}
