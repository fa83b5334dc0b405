/*
 * Fills the injectable fields of a VerifyPasswordChangeFragment from seven providers held since
 * construction. Each injectMembers call reads every provider once and writes the results in a
 * fixed order. The event tracker goes through BaseFragment_MembersInjector, and five shared
 * verify-screen dependencies go through BaseVerifyFragment_MembersInjector. The PasswordChangeApi
 * comes last, through this class's own static helper.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.account.password.PasswordChangeApi;
import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.account.client.ClientApi;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPasswordChangeFragment_MembersInjector implements MembersInjector<VerifyPasswordChangeFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  /**
   * The one provider not handled by the base-class injectors. Its value lands in the fragment's
   * passwordChangeApi field.
   */
  private final Provider<PasswordChangeApi> passwordChangeApiProvider;

  public VerifyPasswordChangeFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.passwordChangeApiProvider = passwordChangeApiProvider;
  }

  /**
   * Builds an injector without calling any provider, so dependencies are resolved only when
   * injectMembers runs.
   */
  public static MembersInjector<VerifyPasswordChangeFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider) {
    return new VerifyPasswordChangeFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider, passwordChangeApiProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordChangeFragment instance) {
    // Base-class fields go first. If any get throws, the fragment keeps only the fields written
    // before it, and passwordChangeApi stays unset.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    injectPasswordChangeApi(instance, passwordChangeApiProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must be accessible from this package.
   * Other injectors can call this public static helper to set the same field.
   */
  public static void injectPasswordChangeApi(VerifyPasswordChangeFragment instance,
      PasswordChangeApi passwordChangeApi) {
    instance.passwordChangeApi = passwordChangeApi;
  }
}
