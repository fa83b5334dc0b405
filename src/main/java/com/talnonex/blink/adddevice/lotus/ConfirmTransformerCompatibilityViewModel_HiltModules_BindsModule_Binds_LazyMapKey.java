/*
 * Holds the class-name string that serves as the lazy map key for the
 * ConfirmTransformerCompatibilityViewModel binding, together with an unused field typed to that
 * class.
 */
package com.talnonex.blink.adddevice.lotus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmTransformerCompatibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ConfirmTransformerCompatibilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.ConfirmTransformerCompatibilityViewModel";
}
