/*
 * Declares the entry point Hilt uses to inject an AccountAndPrivacyHostFragment instance.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface AccountAndPrivacyHostFragment_GeneratedInjector {
  void injectAccountAndPrivacyHostFragment(AccountAndPrivacyHostFragment accountAndPrivacyHostFragment);
}
