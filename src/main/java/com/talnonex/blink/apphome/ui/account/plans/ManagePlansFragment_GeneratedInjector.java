/*
 * Entry point that injects members into a given ManagePlansFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans;

public interface ManagePlansFragment_GeneratedInjector {
  void injectManagePlansFragment(ManagePlansFragment managePlansFragment);
}
