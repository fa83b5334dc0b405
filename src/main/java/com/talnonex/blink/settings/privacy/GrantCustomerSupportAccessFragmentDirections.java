/*
 * Provides the navigation directions out of GrantCustomerSupportAccessFragment. Its only method
 * wraps the action id navigateToCustomerSupportAccessVerifyAccountFragment and passes no
 * arguments.
 */
package com.talnonex.blink.settings.privacy;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class GrantCustomerSupportAccessFragmentDirections {
  private GrantCustomerSupportAccessFragmentDirections() {
  }

  public static NavDirections navigateToCustomerSupportAccessVerifyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomerSupportAccessVerifyAccountFragment);
  }
}
