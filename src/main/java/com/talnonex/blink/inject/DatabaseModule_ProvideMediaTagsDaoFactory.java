/*
 * Supplies a MediaTagsDao by asking the DatabaseModule singleton to derive it from an AppDatabase.
 * The database is fetched from its provider each time get() runs, and a null DAO is rejected.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.MediaTagsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMediaTagsDaoFactory implements Factory<MediaTagsDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideMediaTagsDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaTagsDao get() {
    // Resolves the database first, then delegates to the static method, so the null check applies
    // to both entry points.
    return provideMediaTagsDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideMediaTagsDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideMediaTagsDaoFactory(dbProvider);
  }

  public static MediaTagsDao provideMediaTagsDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaTagsDao(db));
  }
}
