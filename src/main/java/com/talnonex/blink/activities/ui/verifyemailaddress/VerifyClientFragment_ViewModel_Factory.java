/*
 * Supplies VerifyClientFragment.ViewModel instances through Dagger's Factory interface. get()
 * reads the PhoneNumberRepository provider and passes the result to newInstance, which calls the
 * ViewModel constructor, so every get() returns a new ViewModel. newInstance can also be called
 * alone by code that already holds a repository.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifyClientFragment_ViewModel_Factory implements Factory<VerifyClientFragment.ViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public VerifyClientFragment_ViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  // No caching here; any sharing of a ViewModel is up to the caller.
  @Override
  public VerifyClientFragment.ViewModel get() {
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static VerifyClientFragment_ViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new VerifyClientFragment_ViewModel_Factory(phoneNumberRepositoryProvider);
  }

  public static VerifyClientFragment.ViewModel newInstance(
      PhoneNumberRepository phoneNumberRepository) {
    return new VerifyClientFragment.ViewModel(phoneNumberRepository);
  }
}
