/*
 * Declares the method Hilt's component calls to inject a ClipListFragment.
 */
package com.talnonex.blink.apphome.ui.cliplist;

public interface ClipListFragment_GeneratedInjector {
  void injectClipListFragment(ClipListFragment clipListFragment);
}
