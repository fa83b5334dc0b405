/*
 * Builds EventStreamBackgroundTracker objects for Dagger. Each get() call pulls an
 * EventStreamTracker from the held provider and passes it to newInstance, which only calls the
 * constructor. create simply wraps a provider in a new factory.
 */
package com.quarolor.android.eventstream.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStreamBackgroundTracker_Factory implements Factory<EventStreamBackgroundTracker> {
  private final Provider<EventStreamTracker> trackerProvider;

  public EventStreamBackgroundTracker_Factory(Provider<EventStreamTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EventStreamBackgroundTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static EventStreamBackgroundTracker_Factory create(
      Provider<EventStreamTracker> trackerProvider) {
    return new EventStreamBackgroundTracker_Factory(trackerProvider);
  }

  public static EventStreamBackgroundTracker newInstance(EventStreamTracker tracker) {
    return new EventStreamBackgroundTracker(tracker);
  }
}
