/*
 * Names the class behind the binds method's lazy map key as a plain string.
 */
package com.talnonex.blink.video.clip;

public final class ClipListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.video.clip.ClipListViewModel";

  static ClipListViewModel keepFieldType;
}
