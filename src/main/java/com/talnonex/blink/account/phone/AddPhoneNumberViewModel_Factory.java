/*
 * Builds AddPhoneNumberViewModel instances for the dependency graph from six providers. create()
 * captures the providers. get() resolves every provider on each call and passes the values to
 * newInstance(), which calls the ViewModel constructor. Nothing is cached, so each get() yields a
 * new ViewModel.
 */
package com.talnonex.blink.account.phone;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.UpgradeTokenUseCase;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.country.CountryRepository;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPhoneNumberViewModel_Factory implements Factory<AddPhoneNumberViewModel> {
  // Providers are stored rather than resolved values, so dependencies are looked up only when
  // get() runs.
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WipeAppDataUseCase> wipeAppDataProvider;

  private final Provider<UpgradeTokenUseCase> upgradeTokenProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create().
  private AddPhoneNumberViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<UpgradeTokenUseCase> upgradeTokenProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wipeAppDataProvider = wipeAppDataProvider;
    this.upgradeTokenProvider = upgradeTokenProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddPhoneNumberViewModel get() {
    // Resolves providers in constructor-parameter order. If any provider throws, the later ones
    // are not asked and no ViewModel is built.
    return newInstance(phoneNumberRepositoryProvider.get(), countryRepositoryProvider.get(), accountRepositoryProvider.get(), wipeAppDataProvider.get(), upgradeTokenProvider.get(), savedStateHandleProvider.get());
  }

  public static AddPhoneNumberViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<UpgradeTokenUseCase> upgradeTokenProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddPhoneNumberViewModel_Factory(phoneNumberRepositoryProvider, countryRepositoryProvider, accountRepositoryProvider, wipeAppDataProvider, upgradeTokenProvider, savedStateHandleProvider);
  }

  // Accepts already-resolved dependencies, which lets a caller build the ViewModel without
  // providers. The argument order mirrors the constructor it calls.
  public static AddPhoneNumberViewModel newInstance(
      PhoneNumberRepository phoneNumberRepository, CountryRepository countryRepository,
      AccountRepository accountRepository, WipeAppDataUseCase wipeAppData,
      UpgradeTokenUseCase upgradeToken, SavedStateHandle savedStateHandle) {
    // Each call constructs a new ViewModel.
    return new AddPhoneNumberViewModel(phoneNumberRepository, countryRepository, accountRepository, wipeAppData, upgradeToken, savedStateHandle);
  }
}
