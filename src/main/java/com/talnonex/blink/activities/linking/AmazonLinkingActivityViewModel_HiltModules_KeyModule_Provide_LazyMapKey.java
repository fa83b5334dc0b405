package com.talnonex.blink.activities.linking;

/**
 * Holds the map key of {@link AmazonLinkingActivityViewModel} as a class name string.
 */
public final class AmazonLinkingActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.linking.AmazonLinkingActivityViewModel";

  static AmazonLinkingActivityViewModel keepFieldType;
}
