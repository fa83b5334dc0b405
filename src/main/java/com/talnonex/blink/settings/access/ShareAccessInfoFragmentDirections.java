/*
 * Supplies the navigation action from the share-access info screen to the share-access email
 * screen; it carries no arguments, so only the action id travels.
 */
package com.talnonex.blink.settings.access;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ShareAccessInfoFragmentDirections {
  private ShareAccessInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToShareAccessEmailFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToShareAccessEmailFragment);
  }
}
