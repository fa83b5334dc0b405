/*
 * Declares the call that injects dependencies into a given ActivePlanFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.active;

@SuppressWarnings("unused")
public interface ActivePlanFragment_GeneratedInjector {
  void injectActivePlanFragment(ActivePlanFragment activePlanFragment);

}
