/*
 * Declares the hook that Hilt's component implements to inject
 * GrantCustomerSupportAccessFragment's fields.
 */
package com.talnonex.blink.settings;

public interface GrantCustomerSupportAccessFragment_GeneratedInjector {
  void injectGrantCustomerSupportAccessFragment(
      GrantCustomerSupportAccessFragment grantCustomerSupportAccessFragment);
}
