/*
 * Declares the entry point Hilt uses to inject a LoginFragment's fields.
 */
package com.talnonex.blink.account.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment arg1);
}
