/*
 * Injects SettingsFragment's fields from two providers. injectMembers fetches an event tracker and
 * passes it to the base fragment's injector, then fetches a feature resolver and assigns it to the
 * fragment's own field. Each provider is queried once per injection.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public SettingsFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider) {
    return new SettingsFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The tracker field is declared on the base fragment, so its assignment is handed to that
    // class's injector.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectFeatureResolver(SettingsFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
