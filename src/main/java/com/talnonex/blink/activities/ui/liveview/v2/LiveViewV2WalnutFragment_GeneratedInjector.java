/*
 * Declares the hook through which Hilt injects the fields of a LiveViewV2WalnutFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

public interface LiveViewV2WalnutFragment_GeneratedInjector {
  void injectLiveViewV2WalnutFragment(LiveViewV2WalnutFragment liveViewV2WalnutFragment);
}
