/*
 * Declares the single method that injects dependencies into a VerifyEmailAddressFragment.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface VerifyEmailAddressFragment_GeneratedInjector {
  void injectVerifyEmailAddressFragment(VerifyEmailAddressFragment verifyEmailAddressFragment);
}
