/*
 * Declares the hook that injects a VerifyPinActivity's fields.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface VerifyPinActivity_GeneratedInjector {
  void injectVerifyPinActivity(VerifyPinActivity verifyPinActivity);
}
