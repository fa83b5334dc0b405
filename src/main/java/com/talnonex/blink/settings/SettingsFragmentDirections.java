/*
 * Offers one factory method for each destination reached from the settings screen: account and
 * privacy, the subscriptions graph, device and system settings, manage access, notifications,
 * what's new and help. Each one returns ActionOnlyNavDirections holding only its action id, so no
 * arguments travel with the navigation.
 */
package com.talnonex.blink.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static NavDirections navigateToAccountAndPrivacyFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAccountAndPrivacyFragment);
  }

  public static NavDirections navigateToSubscriptionsNavGraph() {
    return new ActionOnlyNavDirections(R.id.navigateToSubscriptionsNavGraph);
  }

  /**
   * Takes no network id, unlike
   * DeviceAndSystemSettingsFragmentDirections.navigateToSystemSettings, which requires one.
   */
  public static NavDirections navigateToDeviceAndSystemSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToDeviceAndSystemSettingsFragment);
  }

  public static NavDirections navigateToManageAccessFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToManageAccessFragment);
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
