/*
 * Declares the one method Hilt uses to inject dependencies into a
 * ReplacingExistingDoorbellPromptFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface ReplacingExistingDoorbellPromptFragment_GeneratedInjector {
  void injectReplacingExistingDoorbellPromptFragment(ReplacingExistingDoorbellPromptFragment replacingExistingDoorbellPromptFragment);
}
