/*
 * Declares a single method that takes a CustomerSupportAccessVerifyAccountFragment to inject its
 * dependencies.
 */
package com.talnonex.blink.settings.privacy;

public interface CustomerSupportAccessVerifyAccountFragment_GeneratedInjector {
  void injectCustomerSupportAccessVerifyAccountFragment(
      CustomerSupportAccessVerifyAccountFragment customerSupportAccessVerifyAccountFragment);
}
