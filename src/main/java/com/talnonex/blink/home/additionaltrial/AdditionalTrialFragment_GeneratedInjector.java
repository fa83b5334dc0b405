/*
 * Declares the hook through which dependencies are injected into AdditionalTrialFragment.
 */
package com.talnonex.blink.home.additionaltrial;

public interface AdditionalTrialFragment_GeneratedInjector {
  void injectAdditionalTrialFragment(AdditionalTrialFragment additionalTrialFragment);
}
