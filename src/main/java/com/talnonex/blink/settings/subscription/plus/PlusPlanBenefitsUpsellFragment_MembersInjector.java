/*
 * Fills a PlusPlanBenefitsUpsellFragment's fields. create keeps two providers, and each
 * injectMembers call resolves both once, writing the event tracker through the base injector and
 * the feature resolver through the setter below.
 */
package com.talnonex.blink.settings.subscription.plus;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlusPlanBenefitsUpsellFragment_MembersInjector implements
    MembersInjector<PlusPlanBenefitsUpsellFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private PlusPlanBenefitsUpsellFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<PlusPlanBenefitsUpsellFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new PlusPlanBenefitsUpsellFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(PlusPlanBenefitsUpsellFragment instance) {
    // The tracker field sits on the compose base fragment, so it is set through
    // BaseComposeFragment_MembersInjector before this class sets its own field.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Writes the field directly, which requires featureResolver to be visible to this class. It can
   * be called on its own without injectMembers.
   */
  public static void injectFeatureResolver(PlusPlanBenefitsUpsellFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
