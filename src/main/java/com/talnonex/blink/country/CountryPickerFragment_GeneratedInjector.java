/*
 * Declares the single method through which a CountryPickerFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.country;

public interface CountryPickerFragment_GeneratedInjector {
  void injectCountryPickerFragment(CountryPickerFragment countryPickerFragment);
}
