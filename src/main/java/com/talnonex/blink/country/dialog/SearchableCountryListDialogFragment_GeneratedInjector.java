/*
 * Declares the method through which Hilt injects dependencies into a
 * SearchableCountryListDialogFragment.
 */
package com.talnonex.blink.country.dialog;

public interface SearchableCountryListDialogFragment_GeneratedInjector {
  void injectSearchableCountryListDialogFragment(SearchableCountryListDialogFragment searchableCountryListDialogFragment);
}
