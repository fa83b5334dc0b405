/*
 * Declares one void method whose implementer receives a LiveViewV2LandscapeHoverPanelFragment to
 * inject.
 */
package com.talnonex.blink.video.live;

public interface LiveViewV2LandscapeHoverPanelFragment_GeneratedInjector {
  void injectLiveViewV2LandscapeHoverPanelFragment(
      LiveViewV2LandscapeHoverPanelFragment liveViewV2LandscapeHoverPanelFragment);
}
