/*
 * Fills a BaseVerifyFragment's fields from six providers: the event tracker through
 * BaseFragment_MembersInjector and the other five through this class's static setters. Those five
 * setters take any BaseVerifyFragment. The VerifyEmailAddressFragment and
 * VerifyEmailChangeFragment injectors call them for their own fragments, so a change to a setter's
 * name or parameters reaches those classes too. injectMembers reads each provider once per call.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseVerifyFragment_MembersInjector implements MembersInjector<BaseVerifyFragment> {
  // Held as providers, so each injectMembers call gets its values at that moment, not when the
  // injector is built.
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  // Stores the six providers unread; the order here matches create and the field list.
  public BaseVerifyFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
  }

  // Static counterpart of the constructor; each call makes a new injector.
  public static MembersInjector<BaseVerifyFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider) {
    return new BaseVerifyFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider);
  }

  // The event tracker is set first, then the five fields in declaration order. A throwing provider
  // stops the sequence with earlier fields already assigned, and a null value is stored as is.
  @Override
  public void injectMembers(BaseVerifyFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectClientApi(instance, clientApiProvider.get());
  }

  // Public and static, so subclass injectors set this field without an instance of this class.
  public static void injectPhoneNumberRepository(BaseVerifyFragment instance,
      PhoneNumberRepository phoneNumberRepository) {
    instance.phoneNumberRepository = phoneNumberRepository;
  }

  public static void injectFeatureResolver(BaseVerifyFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  public static void injectLogout(BaseVerifyFragment instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  public static void injectAccountApi(BaseVerifyFragment instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  // Last setter in injectMembers' order; the subclass injectors call it at the same position.
  public static void injectClientApi(BaseVerifyFragment instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }
}
