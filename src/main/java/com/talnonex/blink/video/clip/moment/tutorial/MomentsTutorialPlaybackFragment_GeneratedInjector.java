/*
 * Declares one void method whose implementer receives a MomentsTutorialPlaybackFragment to inject.
 */
package com.talnonex.blink.video.clip.moment.tutorial;

public interface MomentsTutorialPlaybackFragment_GeneratedInjector {
  void injectMomentsTutorialPlaybackFragment(MomentsTutorialPlaybackFragment momentsTutorialPlaybackFragment);
}
