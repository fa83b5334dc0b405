/*
 * Holds the class-name string used as the map key for the KeyModule binding, beside a static field
 * of type BasicPlanViewModel. The string must stay equal to that class's fully qualified name.
 */
package com.talnonex.blink.settings.subscription.basic;

@SuppressWarnings("deprecation")
public final class BasicPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static BasicPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.basic.BasicPlanViewModel";
}
