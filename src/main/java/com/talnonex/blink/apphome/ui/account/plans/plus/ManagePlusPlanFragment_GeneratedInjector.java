/*
 * Declares a single method that injects dependencies into a ManagePlusPlanFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus;

public interface ManagePlusPlanFragment_GeneratedInjector {
  void injectManagePlusPlanFragment(ManagePlusPlanFragment managePlusPlanFragment);
}
