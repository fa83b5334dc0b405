/*
 * Provides the five outgoing navigation actions of SettingsV2Fragment. Each one is a new
 * ActionOnlyNavDirections built around a single R.id action id and carries no arguments. The
 * destination of each id is defined in the navigation resources, not in this class.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SettingsV2FragmentDirections {
  private SettingsV2FragmentDirections() {
  }

  public static NavDirections navigateToAccountAndPrivacyFragment() {
    // A new object is built on each call and nothing is cached; the only data it holds is the
    // action id.
    return new ActionOnlyNavDirections(R.id.navigateToAccountAndPrivacyFragment);
  }

  public static NavDirections navigateToDeviceAndSystemSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToDeviceAndSystemSettingsFragment);
  }

  public static NavDirections navigateToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNotificationsFragment);
  }

  public static NavDirections navigateToWhatsNewFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToWhatsNewFragment);
  }

  public static NavDirections navigateToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToHelpFragment);
  }
}
