/*
 * Fills the injectable fields of a MotionRecordingTypesFragment: the event tracker declared on its
 * base fragment and its own feature resolver. create stores the two providers, and injectMembers
 * pulls one value from each and assigns them to the fragment.
 */
package com.talnonex.blink.device.camera.setting.motion;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MotionRecordingTypesFragment_MembersInjector implements MembersInjector<MotionRecordingTypesFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private MotionRecordingTypesFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<MotionRecordingTypesFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new MotionRecordingTypesFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(MotionRecordingTypesFragment instance) {
    // The event tracker field belongs to the base fragment, so its injection is handed to
    // BaseFragment_MembersInjector rather than being set here.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  public static void injectFeatureResolver(MotionRecordingTypesFragment instance,
      FeatureResolver featureResolver) {
    // Writes the field directly, so featureResolver must not be private and must stay visible to
    // this package.
    instance.featureResolver = featureResolver;
  }
}
