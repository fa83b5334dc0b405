/*
 * Supplies the action from the power-analysis result screen to the completion step. The action
 * carries no arguments, so an ActionOnlyNavDirections holding just the action id is enough.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class MigrationPowerAnalysisResultFragmentDirections {
  private MigrationPowerAnalysisResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMigratePowerAnalysisResultToComplete() {
    return new ActionOnlyNavDirections(R.id.action_migrate_power_analysis_result_to_complete);
  }
}
