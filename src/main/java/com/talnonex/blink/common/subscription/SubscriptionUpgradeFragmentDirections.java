/*
 * Exposes the clip-list navigation action to the subscription upgrade screen by delegating to the
 * shared ClipListNavGraphDirections.
 */
package com.talnonex.blink.common.subscription;

import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;

public class SubscriptionUpgradeFragmentDirections {
  private SubscriptionUpgradeFragmentDirections() {
  }

  public static NavDirections navigateToCLipListFragment() {
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
