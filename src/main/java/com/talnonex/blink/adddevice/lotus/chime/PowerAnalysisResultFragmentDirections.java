/*
 * Supplies the single navigation action from the power analysis result screen to onboarding
 * completion. The directions hold only the action id and an empty argument bundle.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class PowerAnalysisResultFragmentDirections {
  private PowerAnalysisResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPowerAnalysisResultToOnboardingComplete() {
    return new ActionOnlyNavDirections(R.id.action_powerAnalysisResult_to_onboardingComplete);
  }
}
