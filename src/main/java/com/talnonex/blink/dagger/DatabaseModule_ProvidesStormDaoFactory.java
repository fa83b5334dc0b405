/*
 * Supplies a StormDao for injection: every get() fetches an AppDatabase from the stored provider
 * and hands it to DatabaseModule.providesStormDao, whose result is returned.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.accessories.StormDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesStormDaoFactory implements Factory<StormDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesStormDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StormDao get() {
    return providesStormDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesStormDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesStormDaoFactory(dbProvider);
  }

  /**
   * Static form usable when a database is already at hand; a null from the module method makes
   * checkNotNullFromProvides throw rather than pass null on.
   */
  public static StormDao providesStormDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesStormDao(db));
  }
}
