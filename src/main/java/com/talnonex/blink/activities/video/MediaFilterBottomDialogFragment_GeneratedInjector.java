/*
 * Declares one entry point that injects a MediaFilterBottomDialogFragment's dependencies.
 */
package com.talnonex.blink.activities.video;

public interface MediaFilterBottomDialogFragment_GeneratedInjector {
  void injectMediaFilterBottomDialogFragment(MediaFilterBottomDialogFragment mediaFilterBottomDialogFragment);
}
