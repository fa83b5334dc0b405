/*
 * Keeps the verify-account view model's class name as a string key for the KeyModule entry, along
 * with a field of that type.
 */
package com.talnonex.blink.settings.privacy;

public final class CustomerSupportAccessVerifyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerSupportAccessVerifyAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.privacy.CustomerSupportAccessVerifyAccountViewModel";
}
