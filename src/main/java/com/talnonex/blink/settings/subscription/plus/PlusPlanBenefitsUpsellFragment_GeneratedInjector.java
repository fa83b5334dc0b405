/*
 * Declares the entry point that a component implements to inject a PlusPlanBenefitsUpsellFragment.
 */
package com.talnonex.blink.settings.subscription.plus;

public interface PlusPlanBenefitsUpsellFragment_GeneratedInjector {
  void injectPlusPlanBenefitsUpsellFragment(PlusPlanBenefitsUpsellFragment fragment);
}
