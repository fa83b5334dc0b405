/*
 * Hilt entry point declaring the injection method for LiveViewSaveDialogFragment.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

public interface LiveViewSaveDialogFragment_GeneratedInjector {
  void injectLiveViewSaveDialogFragment(LiveViewSaveDialogFragment liveViewSaveDialogFragment);
}
