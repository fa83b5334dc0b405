/*
 * Declares one void method whose implementer receives a MomentsTutorialCleanupFragment to inject.
 */
package com.talnonex.blink.video.clip.moment.tutorial;

public interface MomentsTutorialCleanupFragment_GeneratedInjector {
  void injectMomentsTutorialCleanupFragment(MomentsTutorialCleanupFragment momentsTutorialCleanupFragment);
}
