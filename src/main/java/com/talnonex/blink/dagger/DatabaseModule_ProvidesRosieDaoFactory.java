/*
 * Supplies a RosieDao for injection: each get() call asks the AppDatabase provider for a database
 * and passes it to DatabaseModule.providesRosieDao, returning that result.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.accessories.RosieDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesRosieDaoFactory implements Factory<RosieDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesRosieDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RosieDao get() {
    return providesRosieDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesRosieDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesRosieDaoFactory(dbProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws instead of returning null
   * if the module method yields null.
   */
  public static RosieDao providesRosieDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesRosieDao(db));
  }
}
