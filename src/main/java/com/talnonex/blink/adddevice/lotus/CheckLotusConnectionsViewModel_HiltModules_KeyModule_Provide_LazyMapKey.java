/*
 * Holds the class-name string used as the lazy key for CheckLotusConnectionsViewModel in the
 * key-set binding, plus an unused field of that type.
 */
package com.talnonex.blink.adddevice.lotus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckLotusConnectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CheckLotusConnectionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.CheckLotusConnectionsViewModel";
}
