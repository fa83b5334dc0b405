/*
 * Declares the hook through which a CustomerServiceFragment instance receives its injected
 * dependencies.
 */
package com.talnonex.blink.settings;

public interface CustomerServiceFragment_GeneratedInjector {
  void injectCustomerServiceFragment(CustomerServiceFragment customerServiceFragment);
}
