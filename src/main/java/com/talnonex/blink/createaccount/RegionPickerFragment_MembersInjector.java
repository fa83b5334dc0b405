/*
 * Fills the two injectable fields of a RegionPickerFragment from Dagger providers kept since
 * construction. injectMembers first sets the event tracker through BaseFragment_MembersInjector,
 * then the TierRepository through the static setter. It calls each provider's get() once per call.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionPickerFragment_MembersInjector implements MembersInjector<RegionPickerFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  public RegionPickerFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<TierRepository> tierRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
  }

  public static MembersInjector<RegionPickerFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<TierRepository> tierRepositoryProvider) {
    return new RegionPickerFragment_MembersInjector(eventTrackerProvider, tierRepositoryProvider);
  }

  @Override
  public void injectMembers(RegionPickerFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
  }

  /**
   * A plain field assignment with no checks; a caller that already holds a TierRepository can use
   * it without building the injector.
   */
  public static void injectTierRepository(RegionPickerFragment instance,
      TierRepository tierRepository) {
    instance.tierRepository = tierRepository;
  }
}
