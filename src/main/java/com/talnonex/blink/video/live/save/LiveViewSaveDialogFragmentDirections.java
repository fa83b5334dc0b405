/*
 * Lists the navigation actions that can be reached from the live-view save dialog; each one passes
 * its arguments unchanged to the static method of the same name on LiveViewNavigationDirections
 * and returns its result.
 */
package com.talnonex.blink.video.live.save;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;

public class LiveViewSaveDialogFragmentDirections {
  /**
   * The constructor is private because only the static methods are used.
   */
  private LiveViewSaveDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    // Takes the same SaveDiscardDisplayState type that LiveViewSaveDialogFragmentArgs carries.
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }
}
