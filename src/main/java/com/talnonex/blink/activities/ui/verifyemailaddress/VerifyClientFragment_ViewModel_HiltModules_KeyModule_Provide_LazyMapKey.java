package com.talnonex.blink.activities.ui.verifyemailaddress;

/**
 * Holds the map key of {@link VerifyClientFragment.ViewModel} as a class name string.
 */
public final class VerifyClientFragment_ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.verifyemailaddress.VerifyClientFragment$ViewModel";

  static VerifyClientFragment.ViewModel keepFieldType;
}
