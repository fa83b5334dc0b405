/*
 * Declares the injection hook Hilt calls to fill the account verification fragment's fields.
 */
package com.talnonex.blink.account.registration;

public interface RegistrationVerifyAccountFragment_GeneratedInjector {
  void injectRegistrationVerifyAccountFragment(
      RegistrationVerifyAccountFragment registrationVerifyAccountFragment);
}
