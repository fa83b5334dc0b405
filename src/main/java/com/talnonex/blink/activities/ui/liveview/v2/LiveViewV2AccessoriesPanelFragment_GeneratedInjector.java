/*
 * Declares one method that injects dependencies into a given LiveViewV2AccessoriesPanelFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

public interface LiveViewV2AccessoriesPanelFragment_GeneratedInjector {
  void injectLiveViewV2AccessoriesPanelFragment(LiveViewV2AccessoriesPanelFragment fragment);
}
