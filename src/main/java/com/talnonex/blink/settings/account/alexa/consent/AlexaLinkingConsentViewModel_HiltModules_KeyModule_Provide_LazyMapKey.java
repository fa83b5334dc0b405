/*
 * Holds the consent view model's class name, the lazy map key for the key module entry, beside a
 * field of that type.
 */
package com.talnonex.blink.settings.account.alexa.consent;

public final class AlexaLinkingConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlexaLinkingConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.alexa.consent.AlexaLinkingConsentViewModel";
}
