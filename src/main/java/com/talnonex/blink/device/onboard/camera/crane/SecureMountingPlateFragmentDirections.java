/*
 * Supplies the single navigateToTwistMountingPlate action as argument-free NavDirections; the
 * private constructor leaves only the static method.
 */
package com.talnonex.blink.device.onboard.camera.crane;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SecureMountingPlateFragmentDirections {
  private SecureMountingPlateFragmentDirections() {
  }

  public static NavDirections navigateToTwistMountingPlate() {
    return new ActionOnlyNavDirections(R.id.navigateToTwistMountingPlate);
  }
}
