/*
 * Declares one void method whose implementer receives a LiveViewV2ControlButtonsFragment to
 * inject.
 */
package com.talnonex.blink.video.live;

public interface LiveViewV2ControlButtonsFragment_GeneratedInjector {
  void injectLiveViewV2ControlButtonsFragment(
      LiveViewV2ControlButtonsFragment liveViewV2ControlButtonsFragment);
}
