/*
 * Gives the plan-attached screen its one navigation action, which goes to the plans list. The
 * action carries only its action id and no arguments.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class PlanAttachedSuccessfullyFragmentDirections {
  private PlanAttachedSuccessfullyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlanAttachedSuccessfullyFragmentToPlansListFragment() {
    // A new ActionOnlyNavDirections is returned on each call. It has an empty arguments Bundle.
    return new ActionOnlyNavDirections(R.id.action_planAttachedSuccessfullyFragment_to_plansListFragment);
  }
}
