/*
 * Declares the one method through which the dependency-injection component fills a
 * MigrateToLFRHostFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public interface MigrateToLFRHostFragment_GeneratedInjector {
  void injectMigrateToLFRHostFragment(MigrateToLFRHostFragment migrateToLFRHostFragment);
}
