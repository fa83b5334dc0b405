/*
 * Lets the component inject dependencies into an AddPhoneNumberFragment.
 */
package com.talnonex.blink.account.phone;

public interface AddPhoneNumberFragment_GeneratedInjector {
  void injectAddPhoneNumberFragment(AddPhoneNumberFragment addPhoneNumberFragment);
}
