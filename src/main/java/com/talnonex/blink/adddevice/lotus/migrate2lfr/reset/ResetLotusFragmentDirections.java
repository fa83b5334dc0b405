/*
 * Supplies the one navigation action, with no arguments, from the reset screen to the
 * place-doorbell step, built from its action id alone.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ResetLotusFragmentDirections {
  private ResetLotusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionResetLotusToPlaceDoorbellOnBackCover() {
    return new ActionOnlyNavDirections(R.id.action_reset_lotus_to_place_doorbell_on_back_cover);
  }
}
