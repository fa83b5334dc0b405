/*
 * Factory for EntitlementDao: get() takes an AppDatabase from the provider and passes it to the
 * static DatabaseModule method. Dagger's precondition helper rejects a null result.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.EntitlementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesEntitlementDaoFactory implements Factory<EntitlementDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesEntitlementDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EntitlementDao get() {
    return providesEntitlementDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesEntitlementDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesEntitlementDaoFactory(dbProvider);
  }

  public static EntitlementDao providesEntitlementDao(AppDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The factory
    // caches nothing, so each get() returns whatever the module gives for that database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesEntitlementDao(db));
  }
}
