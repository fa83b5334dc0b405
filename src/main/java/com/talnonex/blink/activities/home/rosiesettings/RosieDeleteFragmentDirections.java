/*
 * Provides static factories for the navigation actions reachable from the Rosie delete screen.
 * navigateToLiveViewV2Fragment builds an action from its resource id alone, with no arguments. The
 * other three delegate to LiveViewNavigationDirections, and the error-dialog action passes the
 * save display state through unchanged.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class RosieDeleteFragmentDirections {
  private RosieDeleteFragmentDirections() {
  }

  public static NavDirections navigateToLiveViewV2Fragment() {
    // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.navigateToLiveViewV2Fragment);
  }

  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      SaveDiscardDisplayState saveDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }
}
