/*
 * Lets the component inject dependencies into a VerifyPhoneNumberFragment.
 */
package com.talnonex.blink.account.phone;

public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
