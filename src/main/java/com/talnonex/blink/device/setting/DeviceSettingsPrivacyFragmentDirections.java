/*
 * Exposes the action to the clip list screen by delegating to
 * ClipListNavGraphDirections.navigateToCLipListFragment, so this screen reuses that action, which
 * takes no arguments.
 */
package com.talnonex.blink.device.setting;

import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;

public class DeviceSettingsPrivacyFragmentDirections {
  private DeviceSettingsPrivacyFragmentDirections() {
  }

  public static NavDirections navigateToCLipListFragment() {
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
