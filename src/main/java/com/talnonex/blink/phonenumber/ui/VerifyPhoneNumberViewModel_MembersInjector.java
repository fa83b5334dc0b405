/*
 * Gives a VerifyPhoneNumberViewModel its PhoneNumberRepository and BiometricLockUtil through
 * Dagger members injection. Both providers are held from construction. injectMembers reads the
 * phone number repository provider first, then the biometric lock provider, and writes each value
 * through a static setter. The phone number setter mirrors the one in
 * EnterPhoneNumberViewModel_MembersInjector, but it takes a different instance type, so the two
 * are not interchangeable.
 */
package com.talnonex.blink.phonenumber.ui;

import com.talnonex.blink.phonenumber.PhoneNumberRepository;
import com.talnonex.blink.utils.BiometricLockUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyPhoneNumberViewModel_MembersInjector implements MembersInjector<VerifyPhoneNumberViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  public VerifyPhoneNumberViewModel_MembersInjector(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
  }

  public static MembersInjector<VerifyPhoneNumberViewModel> create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider) {
    return new VerifyPhoneNumberViewModel_MembersInjector(phoneNumberRepositoryProvider, biometricLockUtilProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberViewModel instance) {
    injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    // This runs only if the first provider returned without throwing; otherwise biometricLockUtil
    // keeps its prior value.
    injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
  }

  public static void injectPhoneNumberRepository(VerifyPhoneNumberViewModel instance,
      PhoneNumberRepository phoneNumberRepository) {
    instance.phoneNumberRepository = phoneNumberRepository;
  }

  public static void injectBiometricLockUtil(VerifyPhoneNumberViewModel instance,
      BiometricLockUtil biometricLockUtil) {
    // A bare field write that stores the passed reference as is, null included.
    instance.biometricLockUtil = biometricLockUtil;
  }
}
