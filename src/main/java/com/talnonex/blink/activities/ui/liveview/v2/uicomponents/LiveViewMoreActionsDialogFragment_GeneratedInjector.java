/*
 * Hilt entry point declaring the method that injects a LiveViewMoreActionsDialogFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

public interface LiveViewMoreActionsDialogFragment_GeneratedInjector {
  void injectLiveViewMoreActionsDialogFragment(
      LiveViewMoreActionsDialogFragment liveViewMoreActionsDialogFragment);
}
