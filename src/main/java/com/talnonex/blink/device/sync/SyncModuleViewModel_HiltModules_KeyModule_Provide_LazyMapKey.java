/*
 * Holds the fully qualified view model name, used as the key-set entry's lazy class key.
 */
package com.talnonex.blink.device.sync;

public final class SyncModuleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SyncModuleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.sync.SyncModuleViewModel";
}
