/*
 * Declares the one method through which the dependency-injection component fills a
 * MigrateToLFRFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public interface MigrateToLFRFragment_GeneratedInjector {
  void injectMigrateToLFRFragment(MigrateToLFRFragment migrateToLFRFragment);
}
