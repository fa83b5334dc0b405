package com.talnonex.blink.activities.ui.verifyemailaddress;

/**
 * Holds the map key of {@link VerifyPinViewModel} as a class name string.
 */
public final class VerifyPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinViewModel";

  static VerifyPinViewModel keepFieldType;
}
