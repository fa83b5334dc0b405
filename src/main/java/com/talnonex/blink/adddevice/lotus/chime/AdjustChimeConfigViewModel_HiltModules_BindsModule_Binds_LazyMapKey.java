/*
 * Pairs the fully qualified name of AdjustChimeConfigViewModel, which is the lazy map key for the
 * BindsModule binding, with a static field typed by that class that nothing here reads.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public final class AdjustChimeConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AdjustChimeConfigViewModel keepFieldType;

  /**
   * A {@link String} representation of {@link AdjustChimeConfigViewModel}
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.chime.AdjustChimeConfigViewModel";
}
