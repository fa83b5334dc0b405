/*
 * Builds TrackingRepository objects for dependency injection, passing each the event DAO taken
 * from the provider. get() asks the provider on every call and returns a new repository each time,
 * while newInstance builds one from a DAO the caller already holds.
 */
package com.talnonex.blink.tracking;

import com.talnonex.blink.db.EventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRepository_Factory implements Factory<TrackingRepository> {
  private final Provider<EventDao> eventDaoProvider;

  public TrackingRepository_Factory(Provider<EventDao> eventDaoProvider) {
    this.eventDaoProvider = eventDaoProvider;
  }

  @Override
  public TrackingRepository get() {
    return newInstance(eventDaoProvider.get());
  }

  public static TrackingRepository_Factory create(Provider<EventDao> eventDaoProvider) {
    return new TrackingRepository_Factory(eventDaoProvider);
  }

  public static TrackingRepository newInstance(EventDao eventDao) {
    return new TrackingRepository(eventDao);
  }
}
