/*
 * Fills the more-actions dialog fragment's injected fields from two Dagger providers. create
 * stores the providers. Each injectMembers call asks each provider for a value, then sets the
 * event tracker through the base bottom-sheet injector and the feature resolver directly.
 */
package com.talnonex.blink.video.live.action;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveViewMoreActionsDialogFragment_MembersInjector implements MembersInjector<LiveViewMoreActionsDialogFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private LiveViewMoreActionsDialogFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  // The only way to build this injector, because the constructor is private.
  public static MembersInjector<LiveViewMoreActionsDialogFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new LiveViewMoreActionsDialogFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(LiveViewMoreActionsDialogFragment instance) {
    // The event tracker field belongs to the base bottom-sheet fragment, so that class's injector
    // does the assignment; each injectMembers call calls get() once on each provider.
    BaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  public static void injectFeatureResolver(LiveViewMoreActionsDialogFragment instance,
      FeatureResolver featureResolver) {
    // Writes the fragment's featureResolver field directly, so that field must stay visible to
    // this package.
    instance.featureResolver = featureResolver;
  }
}
