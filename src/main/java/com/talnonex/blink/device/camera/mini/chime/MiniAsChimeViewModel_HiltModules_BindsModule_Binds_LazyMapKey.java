package com.talnonex.blink.device.camera.mini.chime;

public final class MiniAsChimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of MiniAsChimeViewModel, or the string key will not
   * resolve to that class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.mini.chime.MiniAsChimeViewModel";

  // Keeps the view model type referenced so the lazy class key can be resolved
  static MiniAsChimeViewModel keepFieldType;
}
