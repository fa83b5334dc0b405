/*
 * Provides the navigation actions of TutorialExtendedLiveViewFragment by delegating every static
 * method to LiveViewNavigationDirections. This screen therefore gets the same four actions and
 * argument lists as TurnOffExtendedLiveViewFragmentDirections. The private constructor allows no
 * instances.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class TutorialExtendedLiveViewFragmentDirections {
  private TutorialExtendedLiveViewFragmentDirections() {
  }

  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    // The camera and network ids are forwarded unchanged, camera first.
    return LiveViewNavigationDirections.navigateToDeviceSettings( cameraId, networkId);
  }

  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      SaveDiscardDisplayState saveDisplayState) {
    // The save display state is forwarded as is to the shared dialog action.
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }
}
