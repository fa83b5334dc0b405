/*
 * Provides the one argument-free action from the screw-in-wedges screen to the attach-wallplate
 * screen, wrapping only its resource action id.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ScrewInWedgesFragmentDirections {
  private ScrewInWedgesFragmentDirections() {
  }

  public static NavDirections screwInWedgesToAttachWallplate() {
    return new ActionOnlyNavDirections(R.id.screwInWedges_to_attachWallplate);
  }
}
