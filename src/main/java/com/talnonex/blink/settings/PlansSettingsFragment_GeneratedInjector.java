/*
 * Declares the hook that injects dependencies into a PlansSettingsFragment.
 */
package com.talnonex.blink.settings;

public interface PlansSettingsFragment_GeneratedInjector {
  void injectPlansSettingsFragment(PlansSettingsFragment plansSettingsFragment);
}
