/*
 * Declares one method that injects dependencies into a given
 * ExtendedLiveViewUnavailableDialogFragment instance.
 */
package com.talnonex.blink.video.live.extended;

public interface ExtendedLiveViewUnavailableDialogFragment_GeneratedInjector {
  void injectExtendedLiveViewUnavailableDialogFragment(
      ExtendedLiveViewUnavailableDialogFragment extendedLiveViewUnavailableDialogFragment);
}
