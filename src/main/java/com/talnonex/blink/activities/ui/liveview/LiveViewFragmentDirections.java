/*
 * Gives the live view fragment its navigation actions by forwarding each call unchanged to
 * LiveViewNavigationDirections. Two actions take arguments, camera and network ids or a
 * save/discard display state, and return typed direction objects. The other two return plain
 * NavDirections.
 */
package com.talnonex.blink.activities.ui.liveview;

import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class LiveViewFragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private LiveViewFragmentDirections() {
  }

  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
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
