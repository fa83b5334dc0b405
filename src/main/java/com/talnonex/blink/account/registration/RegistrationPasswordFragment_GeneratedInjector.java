/*
 * Declares the injection hook Hilt calls to fill the password registration fragment's fields.
 */
package com.talnonex.blink.account.registration;

public interface RegistrationPasswordFragment_GeneratedInjector {
  void injectRegistrationPasswordFragment(RegistrationPasswordFragment registrationPasswordFragment);
}
