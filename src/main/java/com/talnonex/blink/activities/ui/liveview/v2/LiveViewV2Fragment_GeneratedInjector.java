/*
 * Declares one method that injects dependencies into a given LiveViewV2Fragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

public interface LiveViewV2Fragment_GeneratedInjector {
  void injectLiveViewV2Fragment(LiveViewV2Fragment fragment);
}
