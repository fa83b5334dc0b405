/*
 * Declares the entry point through which a PlusPlanTrialFragment receives its injected members.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

public interface PlusPlanTrialFragment_GeneratedInjector {
  void injectPlusPlanTrialFragment(PlusPlanTrialFragment plusPlanTrialFragment);
}
