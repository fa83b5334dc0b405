/*
 * Declares the hook through which Hilt injects the fields of a TutorialExtendedLiveViewFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

public interface TutorialExtendedLiveViewFragment_GeneratedInjector {
  void injectTutorialExtendedLiveViewFragment(
      TutorialExtendedLiveViewFragment tutorialExtendedLiveViewFragment);
}
