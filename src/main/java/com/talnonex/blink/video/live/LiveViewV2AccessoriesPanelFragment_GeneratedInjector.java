/*
 * Declares one void method whose implementer receives a LiveViewV2AccessoriesPanelFragment to
 * inject.
 */
package com.talnonex.blink.video.live;

public interface LiveViewV2AccessoriesPanelFragment_GeneratedInjector {
  void injectLiveViewV2AccessoriesPanelFragment(
      LiveViewV2AccessoriesPanelFragment liveViewV2AccessoriesPanelFragment);
}
