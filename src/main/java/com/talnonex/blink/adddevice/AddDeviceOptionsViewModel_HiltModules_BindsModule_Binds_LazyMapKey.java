package com.talnonex.blink.adddevice;

/**
 * A class to allow soft-referencing the @see ViewModel-annotated class.
 */
public final class AddDeviceOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. It only keeps a reference to the class type.
   */
  static  AddDeviceOptionsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.AddDeviceOptionsViewModel";
}
