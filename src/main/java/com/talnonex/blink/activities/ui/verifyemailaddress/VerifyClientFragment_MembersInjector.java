/*
 * Supplies a VerifyClientFragment with six dependencies through Dagger's MembersInjector contract.
 * The constructor, or create, stores one provider per dependency. injectMembers then takes one
 * value from each provider and passes it to the static setter of the class that declares that
 * field: first the base fragment's injector, then the base verify fragment's.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.account.client.ClientApi;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills VerifyClientFragment's fields in two layers: one from the base fragment and five from the
 * base verify fragment; this class declares none of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyClientFragment_MembersInjector implements MembersInjector<VerifyClientFragment> {
  // Every provider field is final and set once in the constructor, and the injector holds no other
  // state, so one instance can inject any number of fragments.
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  // The six providers all have different element types, so swapping two arguments fails to
  // compile instead of injecting the wrong object.
  public VerifyClientFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<AccountApi> accountApiProvider,
      Provider<ClientApi> clientApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
  }

  // Takes the same arguments in the same order as the constructor, for callers that only need the
  // MembersInjector type.
  public static MembersInjector<VerifyClientFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<AccountApi> accountApiProvider,
      Provider<ClientApi> clientApiProvider) {
    return new VerifyClientFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider);
  }

  // Each call runs get() on every provider, so whether two fragments share an AccountApi or
  // ClientApi depends on how those providers are scoped, not on this class.
  @Override
  public void injectMembers(VerifyClientFragment instance) {
    // The base fragment's field is set before the five verify-level fields, and the providers are
    // asked for their objects in this same order.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
  }
}
