/*
 * Declares one void method whose implementer receives a MomentsTutorialDetailsFragment to inject.
 */
package com.talnonex.blink.video.clip.moment.tutorial;

public interface MomentsTutorialDetailsFragment_GeneratedInjector {
  void injectMomentsTutorialDetailsFragment(MomentsTutorialDetailsFragment momentsTutorialDetailsFragment);
}
