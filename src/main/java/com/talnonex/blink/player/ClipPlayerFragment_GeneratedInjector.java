/*
 * Lets a component inject the dependencies into a ClipPlayerFragment.
 */
package com.talnonex.blink.player;

public interface ClipPlayerFragment_GeneratedInjector {
  void injectClipPlayerFragment(ClipPlayerFragment clipPlayerFragment);
}
