package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.AccountRepository;
import com.talnonex.blink.common.account.client.ClientApi;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.utils.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills VerifyClientFragment's fields in three layers: one from the base fragment, five from the
 * base verify fragment, and accountRepository from this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyClientFragment_MembersInjector implements MembersInjector<VerifyClientFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  // The seven providers all have different element types, so swapping two arguments fails to
  // compile instead of injecting the wrong object.
  public VerifyClientFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<ClientApi> clientApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<VerifyClientFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<ClientApi> clientApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VerifyClientFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, loginManagerProvider, accountApiProvider, clientApiProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyClientFragment instance) {
    // Injection follows the class hierarchy from the top down. Each provider is queried once per
    // call.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  // Assigns the field directly, so it has to stay visible to this package.
  public static void injectAccountRepository(VerifyClientFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
