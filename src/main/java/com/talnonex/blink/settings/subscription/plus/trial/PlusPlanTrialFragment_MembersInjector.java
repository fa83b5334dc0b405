package com.talnonex.blink.settings.subscription.plus.trial;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of PlusPlanTrialFragment. The providers are resolved on each
 * injectMembers call, not when this injector is built.
 */
public final class PlusPlanTrialFragment_MembersInjector implements MembersInjector<PlusPlanTrialFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public PlusPlanTrialFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<PlusPlanTrialFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider) {
    return new PlusPlanTrialFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(PlusPlanTrialFragment instance) {
    // BaseComposeFragment's injector sets the inherited EventTracker field first, and only then is
    // this class's FeatureResolver set.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Writes the field directly, so featureResolver has to stay visible within the package.
   */
  public static void injectFeatureResolver(PlusPlanTrialFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
