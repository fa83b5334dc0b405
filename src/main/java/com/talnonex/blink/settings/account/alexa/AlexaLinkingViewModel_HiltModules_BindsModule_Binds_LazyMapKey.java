/*
 * Holds the view model's fully qualified class name as the string key for the lazy class-keyed
 * binding.
 */
package com.talnonex.blink.settings.account.alexa;

public final class AlexaLinkingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlexaLinkingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.alexa.AlexaLinkingViewModel"; 
}
