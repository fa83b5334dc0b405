/*
 * Declares the injection hook Hilt uses to fill the email registration fragment's fields.
 */
package com.talnonex.blink.account.registration;

public interface RegistrationEmailFragment_GeneratedInjector {
  void injectRegistrationEmailFragment(RegistrationEmailFragment registrationEmailFragment);
}
