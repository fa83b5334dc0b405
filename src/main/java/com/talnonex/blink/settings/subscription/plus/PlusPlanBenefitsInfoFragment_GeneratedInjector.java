/*
 * Declares the entry point that a component implements to inject a PlusPlanBenefitsInfoFragment.
 */
package com.talnonex.blink.settings.subscription.plus;

public interface PlusPlanBenefitsInfoFragment_GeneratedInjector {
  void injectPlusPlanBenefitsInfoFragment(PlusPlanBenefitsInfoFragment fragment);
}
