/*
 * Supplies the one navigation action, with no arguments, from the turn-off-power screen to the
 * remove-back-cover step, built from its action id.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class TurnOffPowerFragmentDirections {
  private TurnOffPowerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTurnOffPowerToRemoveBackCover() {
    return new ActionOnlyNavDirections(R.id.action_turn_off_power_to_remove_back_cover);
  }
}
