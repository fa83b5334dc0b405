/*
 * Declares the hook through which a ClipListFilterFragment receives its injected dependencies.
 */
package com.talnonex.blink.video.clip.filter;

public interface ClipListFilterFragment_GeneratedInjector {
  void injectClipListFilterFragment(ClipListFilterFragment clipListFilterFragment);
}
