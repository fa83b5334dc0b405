/*
 * Supplies a SubscriptionDao for injection: each get() obtains an AppDatabase from the provider
 * given at construction and passes it to DatabaseModule.providesSubscriptionDao.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.SubscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesSubscriptionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SubscriptionDao get() {
    return providesSubscriptionDao(dbProvider.get());
  }

  /**
   * Equivalent to the constructor; the database provider is only stored here and is not called
   * until get().
   */
  public static DatabaseModule_ProvidesSubscriptionDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesSubscriptionDaoFactory(dbProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw, so callers never receive a
   * null DAO.
   */
  public static SubscriptionDao providesSubscriptionDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesSubscriptionDao(db));
  }
}
