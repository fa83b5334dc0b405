/*
 * Declares the hook through which Hilt injects the fields of a TurnOffExtendedLiveViewFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

public interface TurnOffExtendedLiveViewFragment_GeneratedInjector {
  void injectTurnOffExtendedLiveViewFragment(
      TurnOffExtendedLiveViewFragment turnOffExtendedLiveViewFragment);
}
