/*
 * Entry point that injects members into a given ManagePlansHostFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans;

public interface ManagePlansHostFragment_GeneratedInjector {
  void injectManagePlansHostFragment(ManagePlansHostFragment managePlansHostFragment);
}
