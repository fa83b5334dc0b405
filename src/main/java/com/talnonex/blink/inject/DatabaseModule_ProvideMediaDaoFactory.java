/*
 * Supplies a MediaDao by passing an AppDatabase to the DatabaseModule singleton. get() pulls the
 * database from its provider on every call, and both get() and the static path pass through a null
 * check.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.MediaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideMediaDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaDao get() {
    return provideMediaDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideMediaDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideMediaDaoFactory(dbProvider);
  }

  public static MediaDao provideMediaDao(AppDatabase db) {
    // checkNotNullFromProvides throws if the module returns null, so no caller can receive a null
    // DAO from here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaDao(db));
  }
}
