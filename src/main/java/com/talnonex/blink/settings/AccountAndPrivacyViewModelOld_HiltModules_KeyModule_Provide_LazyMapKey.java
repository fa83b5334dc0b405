package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link AccountAndPrivacyViewModelOld} as a class name string.
 */
public final class AccountAndPrivacyViewModelOld_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.AccountAndPrivacyViewModelOld";

  static AccountAndPrivacyViewModelOld keepFieldType;
}
