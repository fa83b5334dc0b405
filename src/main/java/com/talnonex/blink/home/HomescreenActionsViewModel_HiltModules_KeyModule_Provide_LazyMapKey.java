/*
 * Holds the view model's class name as a string map key, and a field typed with that class.
 */
package com.talnonex.blink.home;

/**
 * Lazy map key classes
 */
public final class HomescreenActionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomescreenActionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.home.HomescreenActionsViewModel";
}
