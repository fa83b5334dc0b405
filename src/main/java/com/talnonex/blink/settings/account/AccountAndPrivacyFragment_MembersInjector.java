/*
 * Fills the injectable fields of AccountAndPrivacyFragment from three Dagger providers.
 * injectMembers draws one value from each provider per call. It passes the event tracker to the
 * base fragment's injector and assigns logout and featureResolver directly, so those fields must
 * stay visible in this package.
 */
package com.talnonex.blink.settings.account;

import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountAndPrivacyFragment_MembersInjector implements MembersInjector<AccountAndPrivacyFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private AccountAndPrivacyFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<LogoutUseCase> logoutProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.logoutProvider = logoutProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public void injectMembers(AccountAndPrivacyFragment instance) {
    // The base-class field is set before the fragment's own fields. Whether each get call creates
    // a new object or returns a shared one depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public static MembersInjector<AccountAndPrivacyFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new AccountAndPrivacyFragment_MembersInjector(eventTrackerProvider, logoutProvider, featureResolverProvider);
  }

  /**
   * Public and static, so this single field can also be set on its own without building the whole
   * injector.
   */
  public static void injectLogout(AccountAndPrivacyFragment instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  public static void injectFeatureResolver(AccountAndPrivacyFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
