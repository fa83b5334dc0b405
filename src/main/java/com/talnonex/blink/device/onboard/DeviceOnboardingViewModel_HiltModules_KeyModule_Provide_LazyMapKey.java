package com.talnonex.blink.device.onboard;

/**
 * Holds the class name used as the lazy class key for this binding.
 */
public final class DeviceOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceOnboardingViewModel keepFieldType;

  /**
   * Must equal DeviceOnboardingViewModel's fully qualified name, matching the key used by the
   * binds module.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.DeviceOnboardingViewModel";
}
