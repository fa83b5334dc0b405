/*
 * Fills a LiveViewV2WalnutFragment's injected fields after the fragment exists. injectMembers()
 * takes one value from each of the two providers. It hands the event tracker to the base
 * fragment's injector and assigns the tracking repository directly.
 */
package com.talnonex.blink.video.live;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.video.live.tracking.LiveViewTrackingRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveViewV2WalnutFragment_MembersInjector implements MembersInjector<LiveViewV2WalnutFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LiveViewTrackingRepository> liveViewTrackingRepositoryProvider;

  private LiveViewV2WalnutFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<LiveViewTrackingRepository> liveViewTrackingRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.liveViewTrackingRepositoryProvider = liveViewTrackingRepositoryProvider;
  }

  public static MembersInjector<LiveViewV2WalnutFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<LiveViewTrackingRepository> liveViewTrackingRepositoryProvider) {
    return new LiveViewV2WalnutFragment_MembersInjector(eventTrackerProvider, liveViewTrackingRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveViewV2WalnutFragment instance) {
    // Sets the base-class field first, then this class's own field; each call asks the providers
    // again, so re-injecting may replace earlier values.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectLiveViewTrackingRepository(instance, liveViewTrackingRepositoryProvider.get());
  }

  /**
   * Static, so callers holding a ready value can use it without a provider; the direct assignment
   * requires the field to be non-private.
   */
  public static void injectLiveViewTrackingRepository(LiveViewV2WalnutFragment instance,
      LiveViewTrackingRepository liveViewTrackingRepository) {
    instance.liveViewTrackingRepository = liveViewTrackingRepository;
  }
}
