package com.talnonex.blink.device.sync;

// Holds the class key name used for the lazy map binding.
public final class SyncModuleFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field keeps the view model type referenced from this class.
   */
  static SyncModuleFlowViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of SyncModuleFlowViewModel, matching the bind-side key
   * class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.sync.SyncModuleFlowViewModel";
}
