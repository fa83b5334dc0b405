/*
 * Records LiveViewV2ViewModel's fully qualified name as the string key for the key-set map entry.
 */
package com.talnonex.blink.video.live;

public final class LiveViewV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveViewV2ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.video.live.LiveViewV2ViewModel";
}
