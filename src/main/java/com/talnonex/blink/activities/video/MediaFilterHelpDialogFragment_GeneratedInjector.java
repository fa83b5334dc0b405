/*
 * Declares one entry point that injects a MediaFilterHelpDialogFragment's dependencies.
 */
package com.talnonex.blink.activities.video;

public interface MediaFilterHelpDialogFragment_GeneratedInjector {
  void injectMediaFilterHelpDialogFragment(MediaFilterHelpDialogFragment mediaFilterHelpDialogFragment);
}
