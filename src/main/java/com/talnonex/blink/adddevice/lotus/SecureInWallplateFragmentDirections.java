/*
 * Supplies one argument-free navigation action toward the onboarding-complete destination, as an
 * ActionOnlyNavDirections holding only an action id; the class cannot be instantiated.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SecureInWallplateFragmentDirections {
  private SecureInWallplateFragmentDirections() {
  }

  public static NavDirections actionSecureInWallplateToOnboardingComplete() {
    return new ActionOnlyNavDirections(R.id.action_secureInWallplate_to_onboardingComplete);
  }
}
