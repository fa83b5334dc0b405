/*
 * Holds the class-name string that serves as the lazy map key for the AddingStepViewModel binding,
 * plus an unused field typed to that class.
 */
package com.talnonex.blink.adddevice.lotus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AddingStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.AddingStepViewModel";
}
