/*
 * Gives the clip list filter screen the navigation graph's global navigateToCLipListFragment
 * action, so both screens share one action definition.
 */
package com.talnonex.blink.video.clip.filter;

import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;

public class ClipListFilterFragmentDirections {
  private ClipListFilterFragmentDirections() {
  }

  public static NavDirections navigateToCLipListFragment() {
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
