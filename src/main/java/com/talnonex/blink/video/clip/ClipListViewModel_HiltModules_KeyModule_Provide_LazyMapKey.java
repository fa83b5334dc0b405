/*
 * Names the class behind the key module's lazy map key as a plain string.
 */
package com.talnonex.blink.video.clip;

public final class ClipListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.video.clip.ClipListViewModel";

  static ClipListViewModel keepFieldType;
}
