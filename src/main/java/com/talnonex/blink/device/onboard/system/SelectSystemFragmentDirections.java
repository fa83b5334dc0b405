/*
 * Provides the navigation action R.id.navigateToCreateSystem, which takes no arguments, for
 * SelectSystemFragment; each call returns a new ActionOnlyNavDirections.
 */
package com.talnonex.blink.device.onboard.system;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SelectSystemFragmentDirections {
  private SelectSystemFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToCreateSystem() {
    return new ActionOnlyNavDirections(R.id.navigateToCreateSystem);
  }
}
