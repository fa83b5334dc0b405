/*
 * Exposes four navigation actions from the tutorial extended-live-view sheet. Each is a static
 * pass-through that returns what the matching LiveViewNavigationDirections method builds from the
 * same arguments. The private constructor keeps the class from being instantiated, so callers use
 * only the static methods.
 */
package com.talnonex.blink.video.live.extended;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class TutorialExtendedLiveViewSheetDirections {
  private TutorialExtendedLiveViewSheetDirections() {
  }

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

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }
}
