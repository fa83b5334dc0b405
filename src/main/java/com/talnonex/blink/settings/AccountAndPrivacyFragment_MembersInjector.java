/*
 * Fills three injected fields of the account and privacy fragment: the base fragment's event
 * tracker, logout and a feature resolver. Compared with the older screen's injector, it takes a
 * feature resolver in place of account deletion and password change. Values come from the
 * providers afresh each time injectMembers runs, written in the order listed there.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAndPrivacyFragment_MembersInjector implements MembersInjector<AccountAndPrivacyFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public AccountAndPrivacyFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.logoutProvider = logoutProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<AccountAndPrivacyFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new AccountAndPrivacyFragment_MembersInjector(eventTrackerProvider, logoutProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(AccountAndPrivacyFragment instance) {
    // The base-class field is written first. If a provider throws, the fields later in the
    // sequence stay unset.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  @InjectedFieldSignature("com.talnonex.blink.settings.AccountAndPrivacyFragment.logout")
  public static void injectLogout(AccountAndPrivacyFragment instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  // Writes the field directly, and the annotation names that exact field. Renaming the field
  // therefore requires changing both the annotation and this assignment together.
  @InjectedFieldSignature("com.talnonex.blink.settings.AccountAndPrivacyFragment.featureResolver")
  public static void injectFeatureResolver(AccountAndPrivacyFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
