/*
 * Provides the one argument-free navigation action from the back-cover removal screen to the
 * battery insertion step, built new on each call.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RemoveBackCoverFragmentDirections {
  private RemoveBackCoverFragmentDirections() {
  }

  public static NavDirections actionRemoveBackCoverToInsertBatteries() {
    return new ActionOnlyNavDirections(R.id.action_removeBackCover_to_insertBatteries);
  }
}
