package com.talnonex.blink.activities.ui.verifyemailaddress;

/**
 * Holds the map key of {@link VerifyPinViewModel} as a class name string.
 */
public final class VerifyPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinViewModel";

  static VerifyPinViewModel keepFieldType;
}
