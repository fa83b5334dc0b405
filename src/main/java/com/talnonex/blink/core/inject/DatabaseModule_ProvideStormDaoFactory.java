/*
 * Yields the StormDao that DatabaseModule's provideStormDao derives from an AppDatabase, taking
 * the database from its provider on each get call.
 */
package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.accessories.StormDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStormDaoFactory implements Factory<StormDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideStormDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StormDao get() {
    return provideStormDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideStormDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideStormDaoFactory(dbProvider);
  }

  public static StormDao provideStormDao(AppDatabase db) {
    // A null returned by the module method becomes an exception here instead of being passed on as
    // a StormDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStormDao(db));
  }
}
