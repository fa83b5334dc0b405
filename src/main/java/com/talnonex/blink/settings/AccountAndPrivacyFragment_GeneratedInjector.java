/*
 * Declares the single hook through which a component fills the injected fields of the account
 * fragment.
 */
package com.talnonex.blink.settings;

public interface AccountAndPrivacyFragment_GeneratedInjector {
  public abstract void injectAccountAndPrivacyFragment(
      AccountAndPrivacyFragment accountAndPrivacyFragment);
}
