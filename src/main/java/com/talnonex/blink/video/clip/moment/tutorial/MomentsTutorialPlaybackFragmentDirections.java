/*
 * Builds the navigation actions that lead away from the playback tutorial screen. One moves
 * forward to the details tutorial with no arguments. The other hands off to the clip list graph's
 * shared action.
 */
package com.talnonex.blink.video.clip.moment.tutorial;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;
import com.talnonex.blink.R;

public class MomentsTutorialPlaybackFragmentDirections {
  private MomentsTutorialPlaybackFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToMomentsTutorialDetailsFragment() {
    // The action carries only its id, so nothing is passed to the details screen.
    return new ActionOnlyNavDirections(R.id.navigateToMomentsTutorialDetailsFragment);
  }

  @NonNull
  public static NavDirections navigateToCLipListFragment() {
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
