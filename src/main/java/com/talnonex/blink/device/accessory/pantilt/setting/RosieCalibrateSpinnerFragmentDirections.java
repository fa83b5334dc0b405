/*
 * Supplies the NavDirections for leaving the calibration spinner screen. One is an argument-free
 * action to finish calibration. Four pass straight through to LiveViewNavigationDirections, so
 * this screen reaches the same destinations with identical arguments. The private constructor
 * keeps the class static-only.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class RosieCalibrateSpinnerFragmentDirections {
  private RosieCalibrateSpinnerFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToFinishCalibration() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.navigateToFinishCalibration);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    // cameraId and networkId are forwarded unchanged and in this order; swapping them would still
    // compile because both are long.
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
