/*
 * Declares the hook through which Hilt injects a ChangePasswordFragment's fields.
 */
package com.talnonex.blink.settings.password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
