/*
 * Lists where the turn-off extended live view screen can navigate. Every static method forwards
 * its arguments, in order, to the matching LiveViewNavigationDirections factory and returns what
 * that factory builds.
 */
package com.talnonex.blink.video.live.extended;

import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class TurnOffExtendedLiveViewFragmentDirections {
  /**
   * The private constructor prevents instantiation, because only the static factories are used.
   */
  private TurnOffExtendedLiveViewFragmentDirections() {
  }

  /**
   * cameraId and networkId are forwarded in this order without any checks.
   */
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      SaveDiscardDisplayState saveDiscardDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDiscardDisplayState);
  }

  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }
}
