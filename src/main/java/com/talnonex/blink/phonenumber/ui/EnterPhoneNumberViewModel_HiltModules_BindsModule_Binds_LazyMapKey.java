package com.talnonex.blink.phonenumber.ui;

public final class EnterPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Class name used as the lazy map key for {@link EnterPhoneNumberViewModel}. */
  public static String lazyClassKeyName = "com.talnonex.blink.phonenumber.ui.EnterPhoneNumberViewModel";

  /**
   * Never assigned or read in this class. Its type ties the string key to the view model class.
   */
  static EnterPhoneNumberViewModel keepFieldType;
}
