/*
 * Supplies navigation targets for the manage plus plan screen; its one method returns directions
 * carrying only an action id and no arguments.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ManagePlusPlanFragmentDirections {
  private ManagePlusPlanFragmentDirections() {
  }

  public static NavDirections navigateToPlusPlanDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToPlusPlanDetailsFragment);
  }
}
