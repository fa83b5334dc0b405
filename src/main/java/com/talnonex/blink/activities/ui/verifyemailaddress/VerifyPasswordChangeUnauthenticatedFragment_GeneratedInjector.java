/*
 * Declares the hook through which a VerifyPasswordChangeUnauthenticatedFragment gets its fields
 * injected.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface VerifyPasswordChangeUnauthenticatedFragment_GeneratedInjector {
  void injectVerifyPasswordChangeUnauthenticatedFragment(
      VerifyPasswordChangeUnauthenticatedFragment verifyPasswordChangeUnauthenticatedFragment);
}
