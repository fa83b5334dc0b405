/*
 * Declares the single method that injects a ClipListFragment's dependencies.
 */
package com.talnonex.blink.video.clip;

public interface ClipListFragment_GeneratedInjector {
  void injectClipListFragment(ClipListFragment clipListFragment);
}
