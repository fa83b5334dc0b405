/*
 * Declares the single hook through which a component fills the injected fields of the older
 * account fragment.
 */
package com.talnonex.blink.settings;

public interface AccountAndPrivacyFragmentOld_GeneratedInjector {
  public abstract void injectAccountAndPrivacyFragmentOld(
      AccountAndPrivacyFragmentOld accountAndPrivacyFragmentOld);
}
