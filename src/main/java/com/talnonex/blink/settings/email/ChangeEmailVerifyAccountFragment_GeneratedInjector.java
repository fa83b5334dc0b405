/*
 * Declares the hook through which Hilt injects the fields of a ChangeEmailVerifyAccountFragment.
 */
package com.talnonex.blink.settings.email;

public interface ChangeEmailVerifyAccountFragment_GeneratedInjector {
  void injectChangeEmailVerifyAccountFragment(
      ChangeEmailVerifyAccountFragment changeEmailVerifyAccountFragment);
}
