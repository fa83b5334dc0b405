/*
 * Supplies the navigation actions that leave the manage-data screen as static factories. Each
 * returns an ActionOnlyNavDirections that carries only an action id, so none of the three
 * destinations receives arguments.
 */
package com.talnonex.blink.settings.account.managedata;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ManageDataFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private ManageDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToSubmitDsarRequest() {
    return new ActionOnlyNavDirections(R.id.navigateToSubmitDsarRequest);
  }

  @NonNull
  public static NavDirections navigateToSubmitEudaRequest() {
    return new ActionOnlyNavDirections(R.id.navigateToSubmitEudaRequest);
  }

  @NonNull
  public static NavDirections navigateToManage3PAccessFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToManage3PAccessFragment);
  }
}
