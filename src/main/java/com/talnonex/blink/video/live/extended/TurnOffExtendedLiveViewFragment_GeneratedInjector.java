/*
 * Declares one method that injects dependencies into a TurnOffExtendedLiveViewFragment.
 */
package com.talnonex.blink.video.live.extended;

public interface TurnOffExtendedLiveViewFragment_GeneratedInjector {
  void injectTurnOffExtendedLiveViewFragment(TurnOffExtendedLiveViewFragment turnOffExtendedLiveViewFragment);
}
