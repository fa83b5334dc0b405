/*
 * Holds the linking view model's class name as a lazy map key string, beside a field of that type.
 */
package com.talnonex.blink.settings.account.alexa;

public final class AlexaLinkingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlexaLinkingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.alexa.AlexaLinkingViewModel";
}
