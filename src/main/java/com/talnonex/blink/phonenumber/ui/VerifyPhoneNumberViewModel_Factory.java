/*
 * Builds VerifyPhoneNumberViewModel instances from two providers. get takes one
 * PhoneNumberRepository and one BiometricLockUtil and passes them to newInstance, which calls the
 * view model's constructor. create wraps the providers, and newInstance can also be called on its
 * own with dependencies already in hand.
 */
package com.talnonex.blink.phonenumber.ui;

import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.utils.BiometricLockUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private VerifyPhoneNumberViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    // Asks both providers on every call and constructs a new view model each time, so no instance
    // is cached here.
    return newInstance(phoneNumberRepositoryProvider.get(), biometricLockUtilProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider) {
    return new VerifyPhoneNumberViewModel_Factory(phoneNumberRepositoryProvider, biometricLockUtilProvider);
  }

  public static VerifyPhoneNumberViewModel newInstance(
      PhoneNumberRepository phoneNumberRepository, BiometricLockUtil biometricLockUtil) {
    // Passes the two dependencies in the same order as the constructor's parameters.
    return new VerifyPhoneNumberViewModel(phoneNumberRepository, biometricLockUtil);
  }
}
