/*
 * Declares the hook through which Hilt injects a ChangeEmailFragment's fields.
 */
package com.talnonex.blink.settings.email;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
