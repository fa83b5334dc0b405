/*
 * Declares the entry point that fills a ContactPreferencesFragment's injected fields.
 */
package com.talnonex.blink.settings;

public interface ContactPreferencesFragment_GeneratedInjector {
  void injectContactPreferencesFragment(ContactPreferencesFragment fragment);
}
