/*
 * Declares the single method that performs member injection into a TrialCarouselPageListFragment.
 */
package com.talnonex.blink.home.trial;

public interface TrialCarouselPageListFragment_GeneratedInjector {
  void injectTrialCarouselPageListFragment(TrialCarouselPageListFragment trialCarouselPageListFragment);
}
