/*
 * Provides the EventStreamDAO by asking DbModule for the DAO that belongs to the DbManager its
 * provider yields. get() resolves the manager provider again on every call and then hands off to
 * the static eventStreamDao. Callers that already hold both objects can use that static method
 * directly.
 */
package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.eventstream.storage.db.DbManager;
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the DAO of the given database.
 */
public final class DbModule_EventStreamDaoFactory implements Factory<EventStreamDAO> {
  private final DbModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DbModule_EventStreamDaoFactory(DbModule module, Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public EventStreamDAO get() {
    return eventStreamDao(module, dbManagerProvider.get());
  }

  public static DbModule_EventStreamDaoFactory create(DbModule module, Provider<DbManager> dbManagerProvider) {
    return new DbModule_EventStreamDaoFactory(module, dbManagerProvider);
  }

  public static EventStreamDAO eventStreamDao(DbModule instance, DbManager dbManager) {
    // checkNotNullFromProvides throws if the module method returns null, so no injection site is
    // handed a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.eventStreamDao(dbManager));
  }
}
