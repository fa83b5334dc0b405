/*
 * Constructs ManageAccountViewModel from twelve dependencies. The constructor only stores
 * providers, and nothing is resolved until get(). get() asks every provider for a value in
 * parameter order and hands the values to newInstance, which calls the view model constructor.
 * create is a static equivalent of the constructor, and newInstance can be called directly when
 * the dependency values are already in hand. Every Provider field has a distinct type parameter,
 * so a mistake in the order of assignments fails to compile instead of silently swapping
 * dependencies.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.db.UserDao;
import com.talnonex.blink.db.UserRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.manageclients.ClientRepository;
import com.talnonex.blink.phonenumber.PhoneNumberRepository;
import com.talnonex.blink.utils.appratings.AppRatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManageAccountViewModel_Factory implements Factory<ManageAccountViewModel> {
  // Providers are kept instead of resolved values, so each get() call can obtain its dependencies
  // anew and build a separate view model.
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AppRatingsRepository> appRatingsRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  // The constructor only stores the providers; no provider is queried here, so creating the
  // factory does not trigger creation of any repository, the web service or the DAO.
  public ManageAccountViewModel_Factory(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AppRatingsRepository> appRatingsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<BlinkWebService> webServiceProvider, Provider<UserDao> userDaoProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.appRatingsRepositoryProvider = appRatingsRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.webServiceProvider = webServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public ManageAccountViewModel get() {
    // Resolves all twelve providers left to right in the order they are declared; if any provider
    // throws, the exception propagates and no view model is created.
    return newInstance(phoneNumberRepositoryProvider.get(), subscriptionRepositoryProvider.get(), attachPlansRepositoryProvider.get(), breadcrumbRepositoryProvider.get(), clientRepositoryProvider.get(), appRatingsRepositoryProvider.get(), trackingRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), userRepositoryProvider.get(), resolveFlagUseCaseProvider.get(), webServiceProvider.get(), userDaoProvider.get());
  }

  // A static alternative to the constructor with the same parameters in the same order.
  public static ManageAccountViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AppRatingsRepository> appRatingsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<BlinkWebService> webServiceProvider, Provider<UserDao> userDaoProvider) {
    return new ManageAccountViewModel_Factory(phoneNumberRepositoryProvider, subscriptionRepositoryProvider, attachPlansRepositoryProvider, breadcrumbRepositoryProvider, clientRepositoryProvider, appRatingsRepositoryProvider, trackingRepositoryProvider, keyValuePairRepositoryProvider, userRepositoryProvider, resolveFlagUseCaseProvider, webServiceProvider, userDaoProvider);
  }

  // Skips the providers entirely and passes the given values positionally to the view model
  // constructor; no null checks happen here, so a null dependency reaches the view model
  // unchanged.
  public static ManageAccountViewModel newInstance(PhoneNumberRepository phoneNumberRepository,
      SubscriptionRepository subscriptionRepository,
      AttachPlansRepository attachPlansRepository, BreadcrumbRepository breadcrumbRepository,
      ClientRepository clientRepository, AppRatingsRepository appRatingsRepository,
      TrackingRepository trackingRepository, KeyValuePairRepository keyValuePairRepository,
      UserRepository userRepository, ResolveFlagUseCase resolveFlagUseCase,
      BlinkWebService webService, UserDao userDao) {
    return new ManageAccountViewModel(phoneNumberRepository, subscriptionRepository, attachPlansRepository, breadcrumbRepository, clientRepository, appRatingsRepository, trackingRepository, keyValuePairRepository, userRepository, resolveFlagUseCase, webService, userDao);
  }
}
