/*
 * Wraps the EventStreamDAO in a DatabaseEventsStorage by calling its constructor. get() resolves
 * the DAO on each call, and newInstance passes it straight to the constructor. Each storage object
 * therefore wraps whatever DAO the provider returns at that moment.
 */
package com.quarolor.android.eventstream.storage.db;

import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DatabaseEventsStorage over the DAO on every get().
 */
public final class DatabaseEventsStorage_Factory implements Factory<DatabaseEventsStorage> {
  private final Provider<EventStreamDAO> daoProvider;

  public DatabaseEventsStorage_Factory(Provider<EventStreamDAO> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DatabaseEventsStorage get() {
    return newInstance(daoProvider.get());
  }

  public static DatabaseEventsStorage_Factory create(Provider<EventStreamDAO> daoProvider) {
    return new DatabaseEventsStorage_Factory(daoProvider);
  }

  public static DatabaseEventsStorage newInstance(EventStreamDAO dao) {
    // Lets a caller that already holds a DAO build the storage without a factory. A constructor
    // cannot yield null, so there is no null check.
    return new DatabaseEventsStorage(dao);
  }
}
