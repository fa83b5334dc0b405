package com.talnonex.blink.device.sync;

// Holds the class key name used for the lazy map binding.
public final class SyncModuleFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field keeps the view model type referenced from this class.
   */
  static SyncModuleFlowViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of SyncModuleFlowViewModel. If the class is renamed or
   * moved without updating this string, the key stops matching.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.sync.SyncModuleFlowViewModel";
}
