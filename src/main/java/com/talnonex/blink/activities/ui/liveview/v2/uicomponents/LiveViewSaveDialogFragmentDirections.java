/*
 * Navigation actions available from the save dialog; each one delegates to
 * LiveViewNavigationDirections and returns its result unchanged. navigateToDeviceSettings takes
 * cameraId before networkId, and navigateToLVSaveErrorDialog takes a SaveDiscardDisplayState
 * marked @NonNull.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class LiveViewSaveDialogFragmentDirections {
  private LiveViewSaveDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }

  /**
   * The arguments are passed through in the order given, so callers must supply the camera id
   * first and the network id second.
   */
  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }
}
