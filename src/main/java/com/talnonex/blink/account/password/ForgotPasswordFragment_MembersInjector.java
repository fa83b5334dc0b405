/*
 * Fills a ForgotPasswordFragment's injected fields from two Dagger providers. injectMembers first
 * sets the event tracker through the base fragment's injector, then the tier repository directly,
 * taking a fresh value from each provider every time. The static injectTierRepository lets a
 * caller set that field alone.
 */
package com.talnonex.blink.account.password;

import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private ForgotPasswordFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<TierRepository> tierRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The event tracker lives on the base fragment type, so that type's injector assigns it.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<TierRepository> tierRepositoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(eventTrackerProvider, tierRepositoryProvider);
  }

  public static void injectTierRepository(ForgotPasswordFragment instance,
      TierRepository tierRepository) {
    // Plain field write; the field must be reachable from this package.
    instance.tierRepository = tierRepository;
  }
}
