/*
 * Wraps the region_picker_to_email action id in a NavDirections that carries no arguments; the
 * private constructor leaves only the static factory usable.
 */
package com.talnonex.blink.createaccount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RegionPickerFragmentDirections {
  private RegionPickerFragmentDirections() {
  }

  public static NavDirections regionPickerToEmail() {
    return new ActionOnlyNavDirections(R.id.region_picker_to_email);
  }
}
