/*
 * Supplies the one navigation action, with no arguments, from the place-doorbell screen to the
 * turn-on-power step, built from its action id alone.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class PlaceDoorbellOnBackCoverFragmentDirections {
  private PlaceDoorbellOnBackCoverFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlaceDoorbellOnBackCoverToTurnOnPower() {
    return new ActionOnlyNavDirections(R.id.action_place_doorbell_on_back_cover_to_turn_on_power);
  }
}
