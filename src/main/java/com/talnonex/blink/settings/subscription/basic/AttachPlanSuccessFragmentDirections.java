/*
 * Gives the attach-plan success screen its only way onward, an argument-free action to the
 * manage-plans screen, which holds just the action id.
 */
package com.talnonex.blink.settings.subscription.basic;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AttachPlanSuccessFragmentDirections {
  private AttachPlanSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToManagePlansFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToManagePlansFragment);
  }
}
