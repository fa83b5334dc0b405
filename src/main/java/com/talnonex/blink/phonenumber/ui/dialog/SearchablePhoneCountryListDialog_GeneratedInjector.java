/*
 * Declares one void method that takes a SearchablePhoneCountryListDialog and leaves its behavior
 * to implementations.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

public interface SearchablePhoneCountryListDialog_GeneratedInjector {
  void injectSearchablePhoneCountryListDialog(
      SearchablePhoneCountryListDialog searchablePhoneCountryListDialog);
}
