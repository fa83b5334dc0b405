/*
 * Supplies the single navigateToOutdoorInstallation action as argument-free NavDirections;
 * instances cannot be created.
 */
package com.talnonex.blink.device.onboard.camera.crane;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AttachingCameraFragmentDirections {
  private AttachingCameraFragmentDirections() {
  }

  public static NavDirections navigateToOutdoorInstallation() {
    return new ActionOnlyNavDirections(R.id.navigateToOutdoorInstallation);
  }
}
