/*
 * Injects the PhoneNumberRepository into an EnterPhoneNumberViewModel. The provider passed to
 * create or to the constructor is kept. Each injectMembers call reads it once and assigns the
 * result through injectPhoneNumberRepository, a static setter that can also be called on its own.
 */
package com.talnonex.blink.phonenumber.ui;

import com.talnonex.blink.phonenumber.PhoneNumberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterPhoneNumberViewModel_MembersInjector implements MembersInjector<EnterPhoneNumberViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public EnterPhoneNumberViewModel_MembersInjector(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  public static MembersInjector<EnterPhoneNumberViewModel> create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new EnterPhoneNumberViewModel_MembersInjector(phoneNumberRepositoryProvider);
  }

  @Override
  public void injectMembers(EnterPhoneNumberViewModel instance) {
    injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
  }

  public static void injectPhoneNumberRepository(EnterPhoneNumberViewModel instance,
      PhoneNumberRepository phoneNumberRepository) {
    // There is no null check and no guard against injecting twice; a later call overwrites the
    // field.
    instance.phoneNumberRepository = phoneNumberRepository;
  }
}
