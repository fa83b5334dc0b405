/*
 * Declares the entry point Hilt uses to inject a ChangePasswordFragment.
 */
package com.talnonex.blink.account.password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment arg1);
}
