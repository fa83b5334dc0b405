package com.talnonex.blink.device.group;

/**
 * Holds the class name used as the lazy class key for this binding.
 */
public final class ReorderCamerasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReorderCamerasViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of ReorderCamerasViewModel, the class used as the map key.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.group.ReorderCamerasViewModel";
}
