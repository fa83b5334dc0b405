/*
 * Declares the entry point Hilt uses to inject a ForgotPasswordFragment.
 */
package com.talnonex.blink.account.password;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment arg1);
}
