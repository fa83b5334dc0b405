package com.talnonex.blink.activities.linking;

/**
 * Holds the map key of {@link AmazonLinkingActivityViewModel} as a class name string.
 */
public final class AmazonLinkingActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.linking.AmazonLinkingActivityViewModel";

  static AmazonLinkingActivityViewModel keepFieldType;
}
