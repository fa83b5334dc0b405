/*
 * Holds the fully qualified view model name, used as the bound map entry's lazy class key.
 */
package com.talnonex.blink.device.sync;

public final class SyncModuleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SyncModuleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.sync.SyncModuleViewModel";
}
