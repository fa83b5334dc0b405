/*
 * Declares the entry point that fills an AccountManagementFragment's injected fields.
 */
package com.talnonex.blink.settings;

public interface AccountManagementFragment_GeneratedInjector {
  void injectAccountManagementFragment(AccountManagementFragment fragment);
}
