/*
 * Declares the method that injects dependencies into a SirenSettingsActivity.
 */
package com.talnonex.blink.activities.siren;

public interface SirenSettingsActivity_GeneratedInjector {
  void injectSirenSettingsActivity(SirenSettingsActivity sirenSettingsActivity);
}
