/*
 * Provides the one argument-free navigation action from this reset-button screen to the adding
 * step, built new on each call.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class PressResetButtonLfrFragmentDirections {
  private PressResetButtonLfrFragmentDirections() {
  }

  public static NavDirections actionPressResetButtonToAddingLotus() {
    return new ActionOnlyNavDirections(R.id.action_pressResetButton_to_addingLotus);
  }
}
