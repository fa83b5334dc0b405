/*
 * Declares the entry point Hilt uses to inject an AccountAndPrivacyFragment instance.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface AccountAndPrivacyFragment_GeneratedInjector {
  void injectAccountAndPrivacyFragment(AccountAndPrivacyFragment accountAndPrivacyFragment);
}
