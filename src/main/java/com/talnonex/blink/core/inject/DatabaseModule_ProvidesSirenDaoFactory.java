/*
 * Supplies a SirenDao for Dagger by fetching the AppDatabase from its provider and passing it to
 * providesSirenDao on DatabaseModule's INSTANCE. If the module returns null,
 * checkNotNullFromProvides throws instead of injecting null.
 */
package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.SirenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSirenDaoFactory implements Factory<SirenDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesSirenDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SirenDao get() {
    // The database is resolved on every call before the DAO is requested from it.
    return providesSirenDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesSirenDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesSirenDaoFactory(dbProvider);
  }

  public static SirenDao providesSirenDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesSirenDao(db));
  }
}
