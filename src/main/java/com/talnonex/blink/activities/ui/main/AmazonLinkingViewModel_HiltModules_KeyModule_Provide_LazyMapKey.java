package com.talnonex.blink.activities.ui.main;

/**
 * A class to allow soft-referencing the @see ViewModel-annotated class.
 */
public final class AmazonLinkingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. It only keeps a reference to the class type.
   */
  static  AmazonLinkingViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.ui.main.AmazonLinkingViewModel";
}
