/*
 * Holds the class-name string that serves as the map key for the BindsModule binding. The string
 * must match BasicPlanViewModel's fully qualified name, and a static field references that type.
 */
package com.talnonex.blink.settings.subscription.basic;

@SuppressWarnings("deprecation")
public final class BasicPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static BasicPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.basic.BasicPlanViewModel";
}
