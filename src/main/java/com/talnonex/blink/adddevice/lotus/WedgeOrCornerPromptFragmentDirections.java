/*
 * Offers the two routes out of the wedge-or-corner prompt, to the wedge angle step or to the
 * position step; neither carries arguments, so each wraps only an action id.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class WedgeOrCornerPromptFragmentDirections {
  private WedgeOrCornerPromptFragmentDirections() {
  }

  public static NavDirections actionWedgeOrCornerPromptToWedgeAngle() {
    return new ActionOnlyNavDirections(R.id.action_wedgeOrCornerPrompt_to_wedgeAngle);
  }

  public static NavDirections actionWedgeOrCornerPromptToPositionYourLotus() {
    return new ActionOnlyNavDirections(R.id.action_wedgeOrCornerPrompt_to_positionYourLotus);
  }
}
