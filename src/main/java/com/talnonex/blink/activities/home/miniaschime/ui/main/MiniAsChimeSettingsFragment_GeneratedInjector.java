/*
 * Declares the injection entry point for a MiniAsChimeSettingsFragment's dependency fields.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main;

public interface MiniAsChimeSettingsFragment_GeneratedInjector {
  void injectMiniAsChimeSettingsFragment(MiniAsChimeSettingsFragment miniAsChimeSettingsFragment);
}
