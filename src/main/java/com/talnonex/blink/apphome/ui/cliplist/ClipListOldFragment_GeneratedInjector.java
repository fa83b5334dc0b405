/*
 * Declares one entry point that injects a ClipListOldFragment's dependencies.
 */
package com.talnonex.blink.apphome.ui.cliplist;

public interface ClipListOldFragment_GeneratedInjector {
  void injectClipListOldFragment(ClipListOldFragment clipListOldsFragment);
}
