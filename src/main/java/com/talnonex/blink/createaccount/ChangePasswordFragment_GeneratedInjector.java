/*
 * Declares one method that accepts a ChangePasswordFragment for field injection.
 */
package com.talnonex.blink.createaccount;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
