/*
 * Records TooltipViewModel's fully qualified name as the string form of BindsModule's class key.
 */
package com.talnonex.blink.apphome.ui.popup;

public final class TooltipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TooltipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.popup.TooltipViewModel";
}
