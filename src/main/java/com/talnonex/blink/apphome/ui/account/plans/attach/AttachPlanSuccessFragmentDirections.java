/*
 * Supplies the single navigation action out of the attach-plan success screen, an argument-free
 * action that targets R.id.navigateToManagePlansFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AttachPlanSuccessFragmentDirections {
  private AttachPlanSuccessFragmentDirections() {
  }

  public static NavDirections navigateToManagePlansFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToManagePlansFragment);
  }
}
