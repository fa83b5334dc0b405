/*
 * Declares a single method that injects dependencies into a PlusPlanDetailsFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus;

public interface PlusPlanDetailsFragment_GeneratedInjector {
  void injectPlusPlanDetailsFragment(PlusPlanDetailsFragment plusPlanDetailsFragment);
}
