/*
 * Declares a single method that takes a GrantCustomerSupportAccessFragment to inject its
 * dependencies.
 */
package com.talnonex.blink.settings.privacy;

public interface GrantCustomerSupportAccessFragment_GeneratedInjector {
  void injectGrantCustomerSupportAccessFragment(
      GrantCustomerSupportAccessFragment grantCustomerSupportAccessFragment);
}
