/*
 * Declares one method that injects dependencies into a given LiveViewV2ControlButtonsFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

public interface LiveViewV2ControlButtonsFragment_GeneratedInjector {
  void injectLiveViewV2ControlButtonsFragment(LiveViewV2ControlButtonsFragment fragment);
}
