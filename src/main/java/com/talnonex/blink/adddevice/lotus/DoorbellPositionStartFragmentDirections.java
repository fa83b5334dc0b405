/*
 * Supplies the single argument-free navigation action from the doorbell positioning screen to the
 * wallplate screw-in screen, as a new ActionOnlyNavDirections with an empty argument Bundle.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class DoorbellPositionStartFragmentDirections {
  private DoorbellPositionStartFragmentDirections() {
  }

  public static NavDirections actionPositionYourLotusToScrewInWallplate() {
    return new ActionOnlyNavDirections(R.id.action_positionYourLotus_to_screwInWallplate);
  }
}
