/*
 * Records HomescreenPopupViewModel's fully qualified name as the string form of KeyModule's class
 * key.
 */
package com.talnonex.blink.apphome.ui.popup;

public final class HomescreenPopupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomescreenPopupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel";
}
