/*
 * Declares the one method through which the dependency graph fills in a
 * VerifyPhoneNumberFragment's injected fields.
 */
package com.talnonex.blink.phonenumber.ui;

public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
