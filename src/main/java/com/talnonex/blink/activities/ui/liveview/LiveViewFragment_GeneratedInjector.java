/*
 * Declares the method a component calls to inject LiveViewFragment's fields.
 */
package com.talnonex.blink.activities.ui.liveview;

public interface LiveViewFragment_GeneratedInjector {
  void injectLiveViewFragment(LiveViewFragment liveViewFragment);
}
