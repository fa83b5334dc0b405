/*
 * Declares the entry point that injects dependencies into a LiveViewV2WalnutFragment.
 */
package com.talnonex.blink.video.live;

public interface LiveViewV2WalnutFragment_GeneratedInjector {
  void injectLiveViewV2WalnutFragment(LiveViewV2WalnutFragment liveViewV2WalnutFragment);
}
