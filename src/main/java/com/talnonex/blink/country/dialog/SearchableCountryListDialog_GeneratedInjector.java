/*
 * Declares the hook through which the dependency graph injects fields into a
 * SearchableCountryListDialog.
 */
package com.talnonex.blink.country.dialog;

public interface SearchableCountryListDialog_GeneratedInjector {
  void injectSearchableCountryListDialog(SearchableCountryListDialog searchableCountryListDialog);
}
