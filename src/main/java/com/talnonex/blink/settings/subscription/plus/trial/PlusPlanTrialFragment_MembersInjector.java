/*
 * Injects PlusPlanTrialFragment by pulling an event tracker from its provider and handing the
 * assignment to the Compose base fragment's injector.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusPlanTrialFragment_MembersInjector implements MembersInjector<PlusPlanTrialFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PlusPlanTrialFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Builds a new injector around the given provider on each call. The provider is not queried
   * until injectMembers runs.
   */
  public static MembersInjector<PlusPlanTrialFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new PlusPlanTrialFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(PlusPlanTrialFragment instance) {
    // Only the field inherited from the base fragment: the fragment declares none of its own.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
  }
}
