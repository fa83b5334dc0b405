/*
 * Lets the dependency graph inject fields into an AccountAndPrivacyHostFragment instance.
 */
package com.talnonex.blink.settings;

public interface AccountAndPrivacyHostFragment_GeneratedInjector {
  void injectAccountAndPrivacyHostFragment(AccountAndPrivacyHostFragment accountAndPrivacyHostFragment);
}
