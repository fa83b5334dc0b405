/*
 * Creates a new PhoneCountryViewModel on every get() call, asking the stored provider for a
 * repository each time. Whether view models share a repository therefore depends only on that
 * provider.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneCountryViewModel_Factory implements Factory<PhoneCountryViewModel> {
  private final Provider<PhoneCountryRepository> phoneCountryRepositoryProvider;

  private PhoneCountryViewModel_Factory(
      Provider<PhoneCountryRepository> phoneCountryRepositoryProvider) {
    this.phoneCountryRepositoryProvider = phoneCountryRepositoryProvider;
  }

  @Override
  public PhoneCountryViewModel get() {
    return newInstance(phoneCountryRepositoryProvider.get());
  }

  /**
   * Unlike the dependency-free factories, each call returns a new factory bound to the given
   * provider.
   */
  public static PhoneCountryViewModel_Factory create(
      Provider<PhoneCountryRepository> phoneCountryRepositoryProvider) {
    return new PhoneCountryViewModel_Factory(phoneCountryRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly with a repository they already hold, bypassing the
   * provider.
   */
  public static PhoneCountryViewModel newInstance(PhoneCountryRepository phoneCountryRepository) {
    return new PhoneCountryViewModel(phoneCountryRepository);
  }
}
