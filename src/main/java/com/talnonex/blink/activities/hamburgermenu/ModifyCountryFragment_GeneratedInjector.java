/*
 * Declares the one method that injects dependencies into a ModifyCountryFragment.
 */
package com.talnonex.blink.activities.hamburgermenu;

public interface ModifyCountryFragment_GeneratedInjector {
  void injectModifyCountryFragment(ModifyCountryFragment modifyCountryFragment);
}
