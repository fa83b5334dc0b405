/*
 * Supplies one argument-free navigation action toward the remove-back-cover Wi-Fi step, as an
 * ActionOnlyNavDirections carrying only its action id; the private constructor prevents instances.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class LotusLimitedFunctionalityFragmentDirections {
  private LotusLimitedFunctionalityFragmentDirections() {
  }

  public static NavDirections actionLotusLimitedFunctionalityFragmentToRemoveBackCoverWifiFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_lotusLimitedFunctionalityFragment_to_removeBackCoverWifiFragment);
  }
}
