/*
 * Declares the entry point Hilt uses to inject a ForgotPasswordVerifyAccountFragment.
 */
package com.talnonex.blink.account.password;

public interface ForgotPasswordVerifyAccountFragment_GeneratedInjector {
  void injectForgotPasswordVerifyAccountFragment(ForgotPasswordVerifyAccountFragment arg1);
}
