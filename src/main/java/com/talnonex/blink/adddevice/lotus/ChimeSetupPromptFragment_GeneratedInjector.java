/*
 * Declares the method Hilt's component calls to inject dependencies into a
 * ChimeSetupPromptFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public abstract interface ChimeSetupPromptFragment_GeneratedInjector {
  void injectChimeSetupPromptFragment(ChimeSetupPromptFragment chimeSetupPromptFragment);
}
