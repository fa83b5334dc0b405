/*
 * Builds ManageAccountViewModel objects for Dagger from eleven dependencies, each reached through
 * its own Provider. The constructor and the static create() only store the providers. get() asks
 * every provider for its value and hands the results to newInstance, which calls the ViewModel
 * constructor directly. The same positional order of the eleven dependencies is repeated in the
 * fields, constructor, create, get and newInstance, and it has to match the ViewModel
 * constructor's parameter list, because nothing here maps arguments by name.
 */
package com.talnonex.blink.apphome.ui.account;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository;
import com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.db.UserDao;
import com.talnonex.blink.featureflag.FeatureFlagRepository;
import com.talnonex.blink.manageclients.ClientRepository;
import com.talnonex.blink.phonenumber.PhoneNumberRepository;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.utils.appratings.AppRatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved dependencies, so nothing is fetched until get() runs, and
 * each get() call goes back to every provider again.
 */
public final class ManageAccountViewModel_Factory implements Factory<ManageAccountViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AppRatingsRepository> appRatingsRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Stores the providers as given without checking them, so a null provider only shows up as a
   * NullPointerException on the first call to get().
   */
  public ManageAccountViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AppRatingsRepository> appRatingsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<BlinkWebService> webServiceProvider, Provider<UserDao> userDaoProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.appRatingsRepositoryProvider = appRatingsRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.webServiceProvider = webServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public ManageAccountViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order: eleven provider calls, then one constructor call. If any provider throws, no
    // ViewModel is built. newInstance always uses new, so every get() returns a distinct
    // ManageAccountViewModel object even when the providers hand back the same dependency objects.
    return newInstance(phoneNumberRepositoryProvider.get(), subscriptionRepositoryProvider.get(), attachPlansRepositoryProvider.get(), breadcrumbRepositoryProvider.get(), clientRepositoryProvider.get(), appRatingsRepositoryProvider.get(), trackingRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), featureFlagRepositoryProvider.get(), webServiceProvider.get(), userDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same eleven parameters in the same order; it
   * returns a new factory on every call.
   */
  public static ManageAccountViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AppRatingsRepository> appRatingsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<BlinkWebService> webServiceProvider, Provider<UserDao> userDaoProvider) {
    return new ManageAccountViewModel_Factory(phoneNumberRepositoryProvider, subscriptionRepositoryProvider, attachPlansRepositoryProvider, breadcrumbRepositoryProvider, clientRepositoryProvider, appRatingsRepositoryProvider, trackingRepositoryProvider, keyValuePairRepositoryProvider, featureFlagRepositoryProvider, webServiceProvider, userDaoProvider);
  }

  /**
   * Lets a caller that already holds all eleven dependencies build the ViewModel without any
   * providers; get() also ends up here.
   */
  public static ManageAccountViewModel newInstance(PhoneNumberRepository phoneNumberRepository,
      SubscriptionRepository subscriptionRepository,
      AttachPlansRepository attachPlansRepository, BreadcrumbRepository breadcrumbRepository,
      ClientRepository clientRepository, AppRatingsRepository appRatingsRepository,
      TrackingRepository trackingRepository, KeyValuePairRepository keyValuePairRepository,
      FeatureFlagRepository featureFlagRepository, BlinkWebService webService, UserDao userDao) {
    return new ManageAccountViewModel(phoneNumberRepository, subscriptionRepository, attachPlansRepository, breadcrumbRepository, clientRepository, appRatingsRepository, trackingRepository, keyValuePairRepository, featureFlagRepository, webService, userDao);
  }
}
