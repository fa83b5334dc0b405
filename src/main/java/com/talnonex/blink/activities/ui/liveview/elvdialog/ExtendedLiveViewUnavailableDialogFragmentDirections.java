/*
 * Gives the extended live view unavailable dialog its static navigation actions. Each one
 * delegates straight to the matching LiveViewNavigationDirections method, so the returned objects
 * and their action ids come from that shared set. The private constructor keeps the class a holder
 * of static methods only.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class ExtendedLiveViewUnavailableDialogFragmentDirections {
  private ExtendedLiveViewUnavailableDialogFragmentDirections() {
  }

  /**
   * Arguments go in camera-then-network order and are passed through unchanged.
   */
  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState displayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(displayState);
  }

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }
}
