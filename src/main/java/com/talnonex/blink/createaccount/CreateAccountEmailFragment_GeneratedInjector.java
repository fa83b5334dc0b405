/*
 * Declares one method that accepts a CreateAccountEmailFragment for field injection.
 */
package com.talnonex.blink.createaccount;

public interface CreateAccountEmailFragment_GeneratedInjector {
  void injectCreateAccountEmailFragment(CreateAccountEmailFragment createAccountEmailFragment);
}
