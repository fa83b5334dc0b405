/*
 * Declares the one method that injects dependencies into a given
 * RemoveBackCoverMigrateToLFRFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

public interface RemoveBackCoverMigrateToLFRFragment_GeneratedInjector {
  void injectRemoveBackCoverMigrateToLFRFragment(
      RemoveBackCoverMigrateToLFRFragment removeBackCoverMigrateToLFRFragment);
}
