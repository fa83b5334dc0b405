/*
 * Declares the hook through which Hilt injects AccountManagementFragment.
 */
package com.talnonex.blink.settings.account;

public interface AccountManagementFragment_GeneratedInjector {
  void injectAccountManagementFragment(AccountManagementFragment accountManagementFragment);
}
