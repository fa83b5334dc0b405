/*
 * Declares one method that injects dependencies into a given LiveViewV2LandscapeHoverPanel.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

public interface LiveViewV2LandscapeHoverPanel_GeneratedInjector {
  void injectLiveViewV2LandscapeHoverPanel(LiveViewV2LandscapeHoverPanel fragment);
}
