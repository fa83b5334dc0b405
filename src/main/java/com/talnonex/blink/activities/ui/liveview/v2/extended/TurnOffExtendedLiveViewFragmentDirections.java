/*
 * Provides the navigation actions of TurnOffExtendedLiveViewFragment, with each of the four static
 * methods delegating to LiveViewNavigationDirections. Destinations and argument handling are
 * therefore defined once there and shared with the tutorial screen's directions. The private
 * constructor leaves only these static methods usable.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class TurnOffExtendedLiveViewFragmentDirections {
  private TurnOffExtendedLiveViewFragmentDirections() {
  }

  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    // The camera and network ids pass through unchanged and in that order.
    return LiveViewNavigationDirections.navigateToDeviceSettings( cameraId, networkId);
  }

  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      SaveDiscardDisplayState saveDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }
}
