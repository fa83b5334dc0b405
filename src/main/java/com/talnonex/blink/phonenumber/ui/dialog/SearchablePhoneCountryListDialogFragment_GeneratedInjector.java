/*
 * Declares a single method that takes the searchable phone country list dialog fragment to inject.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

public interface SearchablePhoneCountryListDialogFragment_GeneratedInjector {
  void injectSearchablePhoneCountryListDialogFragment(
      SearchablePhoneCountryListDialogFragment searchablePhoneCountryListDialogFragment);
}
