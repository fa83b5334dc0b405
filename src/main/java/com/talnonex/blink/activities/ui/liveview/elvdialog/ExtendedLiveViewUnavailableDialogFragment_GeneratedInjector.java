/*
 * Declares one method that injects dependencies into a given
 * ExtendedLiveViewUnavailableDialogFragment.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog;

public interface ExtendedLiveViewUnavailableDialogFragment_GeneratedInjector {
  void injectExtendedLiveViewUnavailableDialogFragment(
      ExtendedLiveViewUnavailableDialogFragment fragment);
}
