/*
 * Keeps the grant view model's class name as a string key for the KeyModule entry, along with a
 * field of that type.
 */
package com.talnonex.blink.settings.privacy;

public final class GrantCustomerSupportAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GrantCustomerSupportAccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.privacy.GrantCustomerSupportAccessViewModel";
}
