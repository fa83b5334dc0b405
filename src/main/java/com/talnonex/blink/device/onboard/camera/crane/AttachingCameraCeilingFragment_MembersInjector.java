/*
 * Fills the injected fields of an AttachingCameraCeilingFragment from two providers. create wraps
 * the providers once, and each injectMembers call asks both for a value at that moment and writes
 * it into the fragment: first the event tracker, through the base fragment's injector, then the
 * onboarding-step use case, through the static helper below.
 */
package com.talnonex.blink.device.onboard.camera.crane;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;
import com.talnonex.blink.device.onboard.TrackOnboardingStepUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AttachingCameraCeilingFragment_MembersInjector implements MembersInjector<AttachingCameraCeilingFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<TrackOnboardingStepUseCase> trackOnboardingStepProvider;

  private AttachingCameraCeilingFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<TrackOnboardingStepUseCase> trackOnboardingStepProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.trackOnboardingStepProvider = trackOnboardingStepProvider;
  }

  @Override
  public void injectMembers(AttachingCameraCeilingFragment instance) {
    // The inherited eventTracker field is set by the base fragment's injector rather than here, so
    // this class does not duplicate that logic.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectTrackOnboardingStep(instance, trackOnboardingStepProvider.get());
  }

  public static MembersInjector<AttachingCameraCeilingFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<TrackOnboardingStepUseCase> trackOnboardingStepProvider) {
    return new AttachingCameraCeilingFragment_MembersInjector(eventTrackerProvider, trackOnboardingStepProvider);
  }

  public static void injectTrackOnboardingStep(AttachingCameraCeilingFragment instance,
      TrackOnboardingStepUseCase trackOnboardingStep) {
    // Direct field write, so trackOnboardingStep must be at least package-visible on the fragment;
    // no null check is made.
    instance.trackOnboardingStep = trackOnboardingStep;
  }
}
