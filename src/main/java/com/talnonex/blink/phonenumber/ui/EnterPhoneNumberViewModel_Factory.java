/*
 * Supplies EnterPhoneNumberViewModel objects to Dagger: create stores a provider of
 * PhoneNumberRepository, each get fetches a repository from it and passes it to newInstance, and
 * newInstance builds the view model from a repository handed in directly.
 */
package com.talnonex.blink.phonenumber.ui;

import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPhoneNumberViewModel_Factory implements Factory<EnterPhoneNumberViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private EnterPhoneNumberViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public EnterPhoneNumberViewModel get() {
    // Builds a new view model on each call and keeps no reference to it.
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static EnterPhoneNumberViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new EnterPhoneNumberViewModel_Factory(phoneNumberRepositoryProvider);
  }

  public static EnterPhoneNumberViewModel newInstance(
      PhoneNumberRepository phoneNumberRepository) {
    return new EnterPhoneNumberViewModel(phoneNumberRepository);
  }
}
