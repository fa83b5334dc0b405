/*
 * Offers a single navigation action for the details tutorial screen, and forwards it unchanged to
 * the clip list graph.
 */
package com.talnonex.blink.video.clip.moment.tutorial;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;

public class MomentsTutorialDetailsFragmentDirections {
  private MomentsTutorialDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToCLipListFragment() {
    // This returns whatever the graph-level factory builds, so changing that factory changes this
    // result too.
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
