/*
 * Declares one method that receives a TrialCarouselFragment for an implementer to inject.
 */
package com.talnonex.blink.home.trial;

public interface TrialCarouselFragment_GeneratedInjector {
  void injectTrialCarouselFragment(TrialCarouselFragment arg0);
}
