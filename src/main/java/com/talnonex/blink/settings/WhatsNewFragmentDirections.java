/*
 * Supplies navigation directions from the What's New screen; its single static factory wraps the
 * navigateToWhatsNewWebViewFragment action id, with no arguments.
 */
package com.talnonex.blink.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class WhatsNewFragmentDirections {
  private WhatsNewFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToWhatsNewWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToWhatsNewWebViewFragment);
  }
}
