/*
 * Declares the single injection entry point for a TutorialExtendedLiveViewSheet.
 */
package com.talnonex.blink.video.live.extended;

public interface TutorialExtendedLiveViewSheet_GeneratedInjector {
  void injectTutorialExtendedLiveViewSheet(
      TutorialExtendedLiveViewSheet tutorialExtendedLiveViewSheet);
}
