/*
 * Supplies the one navigation action, with no arguments, from the remove-back-cover screen to the
 * reset step; it carries only its action id.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RemoveBackCoverMigrateToLFRFragmentDirections {
  private RemoveBackCoverMigrateToLFRFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRemoveBackCoverToResetLotus() {
    return new ActionOnlyNavDirections(R.id.action_remove_back_cover_to_reset_lotus);
  }
}
