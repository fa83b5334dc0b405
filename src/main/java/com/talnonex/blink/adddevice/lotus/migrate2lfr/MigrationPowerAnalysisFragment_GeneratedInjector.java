/*
 * Declares the single method that supplies a MigrationPowerAnalysisFragment with its injected
 * dependencies.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public interface MigrationPowerAnalysisFragment_GeneratedInjector {
  void injectMigrationPowerAnalysisFragment(MigrationPowerAnalysisFragment migrationPowerAnalysisFragment);
}
