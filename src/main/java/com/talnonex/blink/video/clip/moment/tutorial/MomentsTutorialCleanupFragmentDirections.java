/*
 * Builds the navigation actions that lead away from the cleanup tutorial screen. One action goes
 * to the playback tutorial and carries no arguments. The other is handed off to the clip list
 * graph's shared action.
 */
package com.talnonex.blink.video.clip.moment.tutorial;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;
import com.talnonex.blink.R;

public class MomentsTutorialCleanupFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private MomentsTutorialCleanupFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToMomentsTutorialPlaybackFragment() {
    // This action holds only its id, so the Bundle it supplies to navigation is empty.
    return new ActionOnlyNavDirections(R.id.navigateToMomentsTutorialPlaybackFragment);
  }

  @NonNull
  public static NavDirections navigateToCLipListFragment() {
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
