package com.talnonex.blink.device.camera.mini.chime;

public final class MiniAsChimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the name in the Binds key holder, so both maps use the same key for this view
   * model.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.mini.chime.MiniAsChimeViewModel";

  // Keeps the view model type referenced so the lazy class key can be resolved
  static MiniAsChimeViewModel keepFieldType;
}
