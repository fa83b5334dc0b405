/*
 * Declares a single method that takes a ContactPreferencesFragment to inject its dependencies.
 */
package com.talnonex.blink.settings.privacy;

public interface ContactPreferencesFragment_GeneratedInjector {
  void injectContactPreferencesFragment(ContactPreferencesFragment contactPreferencesFragment);
}
