/*
 * Declares one void method whose implementer receives a LiveViewV2Fragment to inject.
 */
package com.talnonex.blink.video.live;

public interface LiveViewV2Fragment_GeneratedInjector {
  void injectLiveViewV2Fragment(LiveViewV2Fragment liveViewV2Fragment);
}
