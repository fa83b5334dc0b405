/*
 * Holds the fully qualified view model class name used as the lazy key for this view model's
 * key-set map entry.
 */
package com.talnonex.blink.settings.access.accept;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptInvitationInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.access.accept.AcceptInvitationInfoViewModel";

  static AcceptInvitationInfoViewModel keepFieldType;
}
