package com.talnonex.blink.device.onboard;

/**
 * Holds the class name used as the lazy class key for this binding.
 */
public final class DeviceOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeviceOnboardingViewModel keepFieldType;

  /**
   * Must equal DeviceOnboardingViewModel's fully qualified name for the lazy class key to resolve.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.DeviceOnboardingViewModel";
}
