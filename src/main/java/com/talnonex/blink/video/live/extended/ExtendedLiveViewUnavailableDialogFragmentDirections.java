/*
 * Offers the navigation actions available from the extended live view unavailable dialog. Each
 * static method passes its arguments unchanged to the same-named factory on
 * LiveViewNavigationDirections and returns that result, so the destinations and their argument
 * handling are defined in that shared class.
 */
package com.talnonex.blink.video.live.extended;

import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class ExtendedLiveViewUnavailableDialogFragmentDirections {
  /**
   * The private constructor keeps the class static-only, because no instance state is ever needed.
   */
  private ExtendedLiveViewUnavailableDialogFragmentDirections() {
  }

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
