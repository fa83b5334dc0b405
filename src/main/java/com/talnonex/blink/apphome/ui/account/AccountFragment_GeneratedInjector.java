/*
 * Declares the method Hilt's component calls to inject an AccountFragment.
 */
package com.talnonex.blink.apphome.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
