/*
 * Completes a CreateAccountPasswordFragment by writing eight dependencies into it, drawn from
 * Dagger providers stored at construction. The constructor and create take the providers in one
 * fixed order, and injectMembers follows the same order. The event tracker goes through
 * BaseFragment_MembersInjector, and then the seven fields declared on the fragment are set by this
 * class's static setters. Each provider's get() is invoked once per injectMembers call, so
 * instances are obtained only when a fragment is injected, not when the injector is built.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.notification.message.token.NotificationTokenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no fragment state; the same injector can fill any number of CreateAccountPasswordFragment
 * instances, with one injectMembers call each.
 */
public final class CreateAccountPasswordFragment_MembersInjector implements MembersInjector<CreateAccountPasswordFragment> {
  /**
   * Feeds the tracker field of the base class, which injectMembers sets before any field of this
   * fragment.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<NotificationTokenRepository> notificationTokenRepositoryProvider;

  private final Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdUseCaseProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only stores the providers. None is queried here, so building the injector creates no
   * dependency.
   */
  public CreateAccountPasswordFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdUseCaseProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<AuthApi> authApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.notificationTokenRepositoryProvider = notificationTokenRepositoryProvider;
    this.getDeviceUniqueIdUseCaseProvider = getDeviceUniqueIdUseCaseProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.authApiProvider = authApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Static entry point that returns the interface type; it does the same as calling the
   * constructor.
   */
  public static MembersInjector<CreateAccountPasswordFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdUseCaseProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<AuthApi> authApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CreateAccountPasswordFragment_MembersInjector(eventTrackerProvider, credentialRepositoryProvider, networkRepositoryProvider, notificationTokenRepositoryProvider, getDeviceUniqueIdUseCaseProvider, featureResolverProvider, authApiProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateAccountPasswordFragment instance) {
    // The eight get() calls run in this order every time. If one throws, the fields set before it
    // stay set and those after it stay unset.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectCredentialRepository(instance, credentialRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectNotificationTokenRepository(instance, notificationTokenRepositoryProvider.get());
    injectGetDeviceUniqueIdUseCase(instance, getDeviceUniqueIdUseCaseProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    // No step here reads one field to set another, so the only ordering is the sequence of calls
    // itself.
    injectAuthApi(instance, authApiProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Each setter below assigns one field and does nothing else, so a single dependency can be
   * filled without the providers; a null argument is stored as null.
   */
  public static void injectCredentialRepository(CreateAccountPasswordFragment instance,
      CredentialRepository credentialRepository) {
    instance.credentialRepository = credentialRepository;
  }

  public static void injectNetworkRepository(CreateAccountPasswordFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectNotificationTokenRepository(CreateAccountPasswordFragment instance,
      NotificationTokenRepository notificationTokenRepository) {
    instance.notificationTokenRepository = notificationTokenRepository;
  }

  public static void injectGetDeviceUniqueIdUseCase(CreateAccountPasswordFragment instance,
      GetDeviceUniqueIdUseCase getDeviceUniqueIdUseCase) {
    instance.getDeviceUniqueIdUseCase = getDeviceUniqueIdUseCase;
  }

  public static void injectFeatureResolver(CreateAccountPasswordFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  public static void injectAuthApi(CreateAccountPasswordFragment instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectAccountRepository(CreateAccountPasswordFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
