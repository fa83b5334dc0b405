/*
 * Sets the event tracker on a ChooseDeviceFragment. The constructor or create keeps a provider,
 * and each injectMembers call takes a tracker from it and passes it to the base fragment's
 * injector.
 */
package com.talnonex.blink.device.onboard.choose;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDeviceFragment_MembersInjector implements MembersInjector<ChooseDeviceFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ChooseDeviceFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<ChooseDeviceFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new ChooseDeviceFragment_MembersInjector(eventTrackerProvider);
  }

  /**
   * get() is called on every injection, so whether fragments share one tracker depends on how the
   * provider is bound.
   */
  @Override
  public void injectMembers(ChooseDeviceFragment instance) {
    // Only the field inherited from the base fragment: the fragment declares none of its own.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
  }
}
