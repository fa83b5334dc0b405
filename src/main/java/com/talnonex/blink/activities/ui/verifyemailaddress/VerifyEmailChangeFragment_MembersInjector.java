/*
 * Fills a VerifyEmailChangeFragment's fields from seven providers. The event tracker goes through
 * BaseFragment_MembersInjector, and five more go through BaseVerifyFragment_MembersInjector's
 * static setters, which accept this fragment as a BaseVerifyFragment. Only the email change API
 * has its own setter here. Apart from that last field, injectMembers follows the same order as
 * VerifyEmailAddressFragment_MembersInjector, which ends with an account repository instead.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.account.email.EmailChangeApi;
import com.talnonex.blink.common.account.AccountApi;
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
public final class VerifyEmailChangeFragment_MembersInjector implements MembersInjector<VerifyEmailChangeFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  // The one provider this injector adds over BaseVerifyFragment_MembersInjector.
  private final Provider<EmailChangeApi> emailChangeApiProvider;

  // Stores the providers without reading them, in create's parameter order.
  public VerifyEmailChangeFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.emailChangeApiProvider = emailChangeApiProvider;
  }

  // Static counterpart of the constructor; a new injector per call.
  public static MembersInjector<VerifyEmailChangeFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider) {
    return new VerifyEmailChangeFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider, emailChangeApiProvider);
  }

  // Each provider's get() runs once per call. If one throws, fields set before it stay set and the
  // rest stay unassigned, and a null value is stored unchecked.
  @Override
  public void injectMembers(VerifyEmailChangeFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Base verify setters are called one by one rather than through a
    // BaseVerifyFragment_MembersInjector instance, so this list repeats that class's order.
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    injectEmailChangeApi(instance, emailChangeApiProvider.get());
  }

  // Writes the subclass's own field directly; a later call replaces the value.
  public static void injectEmailChangeApi(VerifyEmailChangeFragment instance,
      EmailChangeApi emailChangeApi) {
    instance.emailChangeApi = emailChangeApi;
  }
}
