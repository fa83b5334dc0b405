/*
 * Holds one static factory that returns an argument-free NavDirections for the action
 * R.id.action_wedgeAngle_to_screwInWedges. The private constructor keeps the class from being
 * instantiated.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class DoorbellWedgeAngleFragmentDirections {
  private DoorbellWedgeAngleFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWedgeAngleToScrewInWedges() {
    return new ActionOnlyNavDirections(R.id.action_wedgeAngle_to_screwInWedges);
  }
}
