/*
 * Exposes a single navigation action, exit, as an argument-free NavDirections for R.id.exit, and
 * cannot be instantiated.
 */
package com.talnonex.blink;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class GroupCameraNavGraphDirections {
  private GroupCameraNavGraphDirections() {
  }

  public static NavDirections exit() {
    return new ActionOnlyNavDirections(R.id.exit);
  }
}
