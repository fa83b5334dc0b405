/*
 * Exposes the single exit action for the reorder screen, taken unchanged from
 * GroupCameraNavGraphDirections.
 */
package com.talnonex.blink.device.group;

import androidx.navigation.NavDirections;

import com.talnonex.blink.GroupCameraNavGraphDirections;

public class ReorderCamerasFragmentDirections {
  private ReorderCamerasFragmentDirections() {
  }

  public static NavDirections exit() {
    return GroupCameraNavGraphDirections.exit();
  }
}
