/*
 * Hook that a dependency-injection component implements to inject the more-actions dialog
 * fragment.
 */
package com.talnonex.blink.video.live.action;

public interface LiveViewMoreActionsDialogFragment_GeneratedInjector {
  void injectLiveViewMoreActionsDialogFragment(LiveViewMoreActionsDialogFragment liveViewMoreActionsDialogFragment);
}
