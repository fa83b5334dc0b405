/*
 * Declares one method that takes a CustomerSupportActivity and injects its dependencies into it.
 */
package com.talnonex.blink.activities.customersupport;

public interface CustomerSupportActivity_GeneratedInjector {
  void injectCustomerSupportActivity(CustomerSupportActivity customerSupportActivity);
}
