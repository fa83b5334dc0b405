/*
 * Declares one method that injects dependencies into a given TutorialExtendedLiveViewFragment.
 */
package com.talnonex.blink.video.live.extended;

public interface TutorialExtendedLiveViewFragment_GeneratedInjector {
  void injectTutorialExtendedLiveViewFragment(TutorialExtendedLiveViewFragment tutorialExtendedLiveViewFragment);
}
