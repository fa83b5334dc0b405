/*
 * Gives the settings screen six argument-free navigation actions, each an ActionOnlyNavDirections
 * wrapping one resource action id. The caller passes the result to a NavController, which throws
 * at navigate time if the id is not an action reachable from the current destination.
 */
package com.talnonex.blink.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SettingsV2FragmentDirections {
  /**
   * The private constructor prevents instances; only the static methods are meant to be used.
   */
  private SettingsV2FragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToAccountAndPrivacyFragment() {
    // Every method here differs only in the action id it wraps, and no arguments go to the
    // destination.
    return new ActionOnlyNavDirections(R.id.navigateToAccountAndPrivacyFragment);
  }

  @NonNull
  public static NavDirections navigateToPlansSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToPlansSettingsFragment);
  }

  @NonNull
  public static NavDirections navigateToDeviceAndSystemSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToDeviceAndSystemSettingsFragment);
  }

  @NonNull
  public static NavDirections navigateToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNotificationsFragment);
  }

  @NonNull
  public static NavDirections navigateToWhatsNewFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToWhatsNewFragment);
  }

  @NonNull
  public static NavDirections navigateToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToHelpFragment);
  }
}
