/*
 * Supplies KeyModule's lazy map key as a class-name string, with a field naming the view model
 * type.
 */
package com.talnonex.blink.video.live.extended;

public final class ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExtendedLiveViewUnavailableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.video.live.extended.ExtendedLiveViewUnavailableViewModel";
}
