/*
 * Declares the one method that injects dependencies into a LiveViewActivity.
 */
package com.talnonex.blink.activities;

public interface LiveViewActivity_GeneratedInjector {
  void injectLiveViewActivity(LiveViewActivity liveViewActivity);
}
