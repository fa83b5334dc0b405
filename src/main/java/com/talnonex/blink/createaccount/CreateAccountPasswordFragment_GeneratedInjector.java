/*
 * Declares one method that accepts a CreateAccountPasswordFragment for field injection.
 */
package com.talnonex.blink.createaccount;

public interface CreateAccountPasswordFragment_GeneratedInjector {
  void injectCreateAccountPasswordFragment(
      CreateAccountPasswordFragment createAccountPasswordFragment);
}
