/*
 * Declares the injection hook Hilt uses to fill LiveViewWidget's fields.
 */
package com.talnonex.blink.utils;

public interface LiveViewWidget_GeneratedInjector {
  void injectLiveViewWidget(LiveViewWidget liveViewWidget);
}
