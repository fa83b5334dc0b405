/*
 * Declares a single method that takes a ClipListPagerFragment to inject its dependencies into.
 */
package com.talnonex.blink.apphome.ui.cliplist;

public interface ClipListPagerFragment_GeneratedInjector {
  void injectClipListPagerFragment(ClipListPagerFragment clipListPagerFragment);
}
