/*
 * Declares the hook that fills a ShareBroadcastReceiver's dependencies in place.
 */
package com.talnonex.blink.video.clip;

public interface ShareBroadcastReceiver_GeneratedInjector {
  void injectShareBroadcastReceiver(ShareBroadcastReceiver shareBroadcastReceiver);
}
