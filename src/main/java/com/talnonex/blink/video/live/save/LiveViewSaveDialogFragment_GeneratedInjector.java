/*
 * Declares the single method through which a LiveViewSaveDialogFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.video.live.save;

public interface LiveViewSaveDialogFragment_GeneratedInjector {
  void injectLiveViewSaveDialogFragment(LiveViewSaveDialogFragment liveViewSaveDialogFragment);
}
