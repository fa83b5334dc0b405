/*
 * Declares the single method that injects dependencies into a VerifyEmailChangeFragment.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface VerifyEmailChangeFragment_GeneratedInjector {
  void injectVerifyEmailChangeFragment(VerifyEmailChangeFragment verifyEmailChangeFragment);
}
