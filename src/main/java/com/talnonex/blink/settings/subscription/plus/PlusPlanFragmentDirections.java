/*
 * Builds the navigation action from the plus plan screen to the plus plan benefits info screen.
 * The private constructor leaves the static method as the only way in.
 */
package com.talnonex.blink.settings.subscription.plus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class PlusPlanFragmentDirections {
  private PlusPlanFragmentDirections() {
  }

  public static NavDirections navigateToPlusPlanBenefitsInfoFragment() {
    // The action carries no arguments, so the resource id alone identifies it.
    return new ActionOnlyNavDirections(R.id.navigateToPlusPlanBenefitsInfoFragment);
  }
}
