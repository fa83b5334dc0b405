/*
 * Declares the single method that performs member injection into a TrialCarouselPageFragment.
 */
package com.talnonex.blink.home.trial;

public interface TrialCarouselPageFragment_GeneratedInjector {
  void injectTrialCarouselPageFragment(TrialCarouselPageFragment trialCarouselPageFragment);
}
