/*
 * Supplies the navigation actions available from the calibrate spinner screen. Only
 * navigateToFinishCalibration is defined here; the other three forward unchanged to
 * LiveViewNavigationDirections.
 */
package com.talnonex.blink.activities.home.rosiesettings;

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
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so
    // finishing calibration passes no ids or flags onward.
    return new ActionOnlyNavDirections(R.id.navigateToFinishCalibration);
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
