/*
 * Declares the entry point through which a PlusPlanFragment receives its injected members.
 */
package com.talnonex.blink.settings.subscription.plus;

public interface PlusPlanFragment_GeneratedInjector {
  void injectPlusPlanFragment(PlusPlanFragment plusPlanFragment);
}
