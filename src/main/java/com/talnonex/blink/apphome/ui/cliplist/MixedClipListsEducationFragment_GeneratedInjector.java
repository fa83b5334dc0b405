/*
 * Declares a single method that takes a MixedClipListsEducationFragment to inject its dependencies
 * into.
 */
package com.talnonex.blink.apphome.ui.cliplist;

public interface MixedClipListsEducationFragment_GeneratedInjector {
  void injectMixedClipListsEducationFragment(
      MixedClipListsEducationFragment mixedClipListsEducationFragment);
}
