/*
 * Supplies the three argument-free navigation actions that leave the migrate-to-LFR screen, named
 * for migration complete, the device not being found and power analysis. Each call wraps the
 * matching action id in a new ActionOnlyNavDirections, which carries an empty argument bundle.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class MigrateToLFRFragmentDirections {
  private MigrateToLFRFragmentDirections() {
  }

  public static NavDirections actionMigrationComplete() {
    return new ActionOnlyNavDirections(R.id.action_migration_complete);
  }

  public static NavDirections actionMigrateToLfrToNotFindingLotus() {
    return new ActionOnlyNavDirections(R.id.action_migrate_to_lfr_to_not_finding_lotus);
  }

  public static NavDirections actionMigrateToLfrToPowerAnalysis() {
    return new ActionOnlyNavDirections(R.id.action_migrate_to_lfr_to_power_analysis);
  }
}
