/*
 * Fills the injected fields of a LoginFragment from three Dagger providers. injectMembers takes a
 * fresh value from each provider on every call and assigns them in order. The event tracker goes
 * through the base fragment's injector, then the AppAuth configuration and the feature resolver
 * are written straight into the fragment's fields. The static inject methods let a caller set a
 * single field without an injector instance.
 */
package com.talnonex.blink.account.auth;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.openid.appauth.AppAuthConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Private, so instances come only from create.
  private LoginFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The event tracker field belongs to the base fragment type, so that type's injector sets it.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectAppAuthConfiguration(instance, appAuthConfigurationProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  public static MembersInjector<LoginFragment> create(Provider<EventTracker> eventTrackerProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new LoginFragment_MembersInjector(eventTrackerProvider, appAuthConfigurationProvider, featureResolverProvider);
  }

  public static void injectAppAuthConfiguration(LoginFragment instance,
      AppAuthConfiguration appAuthConfiguration) {
    // Writes the field directly, so it must be visible from this package.
    instance.appAuthConfiguration = appAuthConfiguration;
  }

  public static void injectFeatureResolver(LoginFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
