package com.talnonex.blink.device.group;

public final class ReorderCamerasViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * String form of the class key, equal to ReorderCamerasViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.group.ReorderCamerasViewModel";

  /**
   * Keeps a reference to the class key type of the lazy map binding.
   */
  static ReorderCamerasViewModel keepFieldType;
}
