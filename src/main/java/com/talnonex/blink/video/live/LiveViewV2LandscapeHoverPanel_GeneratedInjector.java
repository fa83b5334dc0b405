/*
 * Declares one void method that takes a LiveViewV2LandscapeHoverPanel; implementations supply its
 * behavior.
 */
package com.talnonex.blink.video.live;

public interface LiveViewV2LandscapeHoverPanel_GeneratedInjector {
  void injectLiveViewV2LandscapeHoverPanel(
      LiveViewV2LandscapeHoverPanel liveViewV2LandscapeHoverPanel);
}
