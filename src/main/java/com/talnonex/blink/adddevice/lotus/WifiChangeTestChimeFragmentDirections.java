package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

/**
 * Navigation from the chime test screen. The single action carries no arguments.
 */
public class WifiChangeTestChimeFragmentDirections {
  private WifiChangeTestChimeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTestChimeWifiChangeToChimeResultsWifiChange() {
    return new ActionOnlyNavDirections(R.id.action_testChimeWifiChange_to_chimeResultsWifiChange);
  }
}
