/*
 * Fills the injectable fields of a VerifyPasswordChangeUnauthenticatedFragment from seven
 * providers kept since construction. On each injectMembers call, every provider is asked once, in
 * a fixed order. The event tracker goes through BaseFragment_MembersInjector, and the five
 * verify-screen dependencies go through BaseVerifyFragment_MembersInjector. The PasswordResetApi
 * comes last, through this class's own static helper.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.account.password.PasswordResetApi;
import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.account.client.ClientApi;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPasswordChangeUnauthenticatedFragment_MembersInjector implements MembersInjector<VerifyPasswordChangeUnauthenticatedFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  /**
   * Supplies the one dependency specific to this fragment, which is written to its
   * passwordResetApi field last.
   */
  private final Provider<PasswordResetApi> passwordResetApiProvider;

  public VerifyPasswordChangeUnauthenticatedFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<PasswordResetApi> passwordResetApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.passwordResetApiProvider = passwordResetApiProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<VerifyPasswordChangeUnauthenticatedFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<PasswordResetApi> passwordResetApiProvider) {
    return new VerifyPasswordChangeUnauthenticatedFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider, passwordResetApiProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordChangeUnauthenticatedFragment instance) {
    // If a provider throws, the sequence stops here, leaving later fields such as passwordResetApi
    // unset.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    injectPasswordResetApi(instance, passwordResetApiProvider.get());
  }

  /**
   * Direct, unchecked assignment, so a null argument is stored as is. Being public and static, it
   * can also be called by other injectors for this fragment type.
   */
  public static void injectPasswordResetApi(VerifyPasswordChangeUnauthenticatedFragment instance,
      PasswordResetApi passwordResetApi) {
    instance.passwordResetApi = passwordResetApi;
  }
}
