/*
 * Declares one method that injects dependencies into a CountryPickerActivity instance.
 */
package com.talnonex.blink.activities.ui;

public interface CountryPickerActivity_GeneratedInjector {
  void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity);
}
