package com.talnonex.blink.device.group;

public final class GroupCamerasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String form of the class key, equal to GroupCamerasViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.group.GroupCamerasViewModel";

  /**
   * Keeps a reference to the class key type of the lazy map binding.
   */
  static GroupCamerasViewModel keepFieldType;
}
