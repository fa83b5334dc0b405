/*
 * Declares the hook that injects a VerifyPasswordChangeFragment's fields.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface VerifyPasswordChangeFragment_GeneratedInjector {
  void injectVerifyPasswordChangeFragment(VerifyPasswordChangeFragment verifyPasswordChangeFragment);
}
