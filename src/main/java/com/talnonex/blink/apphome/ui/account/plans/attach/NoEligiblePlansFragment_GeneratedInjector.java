/*
 * Declares the method through which dependency injection fills a NoEligiblePlansFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

public interface NoEligiblePlansFragment_GeneratedInjector {
  void injectNoEligiblePlansFragment(NoEligiblePlansFragment noEligiblePlansFragment);
}
