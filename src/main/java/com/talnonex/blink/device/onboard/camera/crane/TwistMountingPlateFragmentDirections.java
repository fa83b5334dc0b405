/*
 * Offers two argument-free navigation actions leading on from this step, one to
 * navigateToAttachingCamera and one to navigateToAttachingCameraCeiling; the caller chooses which
 * one to navigate with, and this class holds no logic for that choice.
 */
package com.talnonex.blink.device.onboard.camera.crane;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class TwistMountingPlateFragmentDirections {
  private TwistMountingPlateFragmentDirections() {
  }

  public static NavDirections navigateToAttachingCamera() {
    return new ActionOnlyNavDirections(R.id.navigateToAttachingCamera);
  }

  public static NavDirections navigateToAttachingCameraCeiling() {
    return new ActionOnlyNavDirections(R.id.navigateToAttachingCameraCeiling);
  }
}
