/*
 * Fills a VerifyEmailAddressFragment's fields from seven providers. Because the fragment is a
 * BaseVerifyFragment, five values go through BaseVerifyFragment_MembersInjector's static setters
 * and the event tracker goes through BaseFragment_MembersInjector. Only the account repository has
 * its own setter here. injectMembers reads each provider once per call, in the same order as the
 * base injector, with the account repository last.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.account.client.ClientApi;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VerifyEmailAddressFragment_MembersInjector implements MembersInjector<VerifyEmailAddressFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  // The one provider not also held by BaseVerifyFragment_MembersInjector.
  private final Provider<AccountRepository> accountRepositoryProvider;

  // Stores the providers unread, in the same order as create's parameters.
  public VerifyEmailAddressFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  // Static counterpart of the constructor; a new injector per call.
  public static MembersInjector<VerifyEmailAddressFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VerifyEmailAddressFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider, accountRepositoryProvider);
  }

  // Repeats each base setter call itself instead of delegating to a
  // BaseVerifyFragment_MembersInjector, so the two lists must stay in step. A provider that throws
  // stops the sequence with the earlier fields already set, and a null value is stored without a
  // check.
  @Override
  public void injectMembers(VerifyEmailAddressFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // These five setters accept the fragment as a BaseVerifyFragment and write the fields it
    // declares.
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  // Sets only the field this subclass adds, writing it directly.
  public static void injectAccountRepository(VerifyEmailAddressFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
