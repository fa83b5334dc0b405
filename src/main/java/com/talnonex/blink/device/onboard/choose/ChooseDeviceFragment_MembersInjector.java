package com.talnonex.blink.device.onboard.choose;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sets the injectable fields of a ChooseDeviceFragment. The providers are stored as given, and
 * get() is called on each one only when injectMembers runs, once per injection.
 */
public final class ChooseDeviceFragment_MembersInjector implements MembersInjector<ChooseDeviceFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChooseDeviceFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<ChooseDeviceFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChooseDeviceFragment_MembersInjector(eventTrackerProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(ChooseDeviceFragment instance) {
    // The event tracker field belongs to the base compose fragment. The base injector sets it
    // first, and then this class sets its own field.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  /**
   * Plain assignment with no null check. It is static so other injectors can set this field
   * directly.
   */
  public static void injectIoDispatcher(ChooseDeviceFragment instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
