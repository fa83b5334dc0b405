/*
 * Builds AccountAndPrivacyViewModel objects for Dagger from eight dependencies, each reached
 * through a Provider. The constructor and create() store the providers, get() resolves all eight
 * and passes them to newInstance, and newInstance calls the ViewModel constructor. The dependency
 * order is repeated in each of these places and has to match the ViewModel constructor, because
 * every argument is passed by position.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository;
import com.talnonex.blink.db.AccountRepository;
import com.talnonex.blink.db.UserRepository;
import com.talnonex.blink.manageclients.ClientRepository;
import com.talnonex.blink.phonenumber.PhoneNumberRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.tracking.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers instead of values, so dependencies are resolved only when get() runs, and each
 * call resolves them again.
 */
public final class AccountAndPrivacyViewModel_Factory implements Factory<AccountAndPrivacyViewModel> {
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<BlinkWebService> blinkWebServiceProvider;

  /**
   * Only assigns the fields; a null provider is not rejected here and fails on the first get().
   */
  public AccountAndPrivacyViewModel_Factory(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<BlinkWebService> blinkWebServiceProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.blinkWebServiceProvider = blinkWebServiceProvider;
  }

  @Override
  public AccountAndPrivacyViewModel get() {
    // The arguments are evaluated left to right: eight provider calls, then one constructor call.
    // An exception from any provider stops the build before the ViewModel exists, and each
    // successful call yields a new ViewModel object.
    return newInstance(breadcrumbRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), accountRepositoryProvider.get(), userRepositoryProvider.get(), clientRepositoryProvider.get(), trackingRepositoryProvider.get(), crashlyticsManagerProvider.get(), blinkWebServiceProvider.get());
  }

  /**
   * Static form of the constructor with identical parameter order; every call makes a new factory.
   */
  public static AccountAndPrivacyViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<BlinkWebService> blinkWebServiceProvider) {
    return new AccountAndPrivacyViewModel_Factory(breadcrumbRepositoryProvider, phoneNumberRepositoryProvider, accountRepositoryProvider, userRepositoryProvider, clientRepositoryProvider, trackingRepositoryProvider, crashlyticsManagerProvider, blinkWebServiceProvider);
  }

  /**
   * Builds the ViewModel straight from eight already-resolved dependencies, skipping the
   * providers; get() delegates here.
   */
  public static AccountAndPrivacyViewModel newInstance(BreadcrumbRepository breadcrumbRepository,
      PhoneNumberRepository phoneNumberRepository, AccountRepository accountRepository,
      UserRepository userRepository, ClientRepository clientRepository,
      TrackingRepository trackingRepository, CrashlyticsManager crashlyticsManager,
      BlinkWebService blinkWebService) {
    return new AccountAndPrivacyViewModel(breadcrumbRepository, phoneNumberRepository, accountRepository, userRepository, clientRepository, trackingRepository, crashlyticsManager, blinkWebService);
  }
}
