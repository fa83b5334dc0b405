/*
 * Supplies a BlinkMetadataDao from an AppDatabase through the DatabaseModule singleton. The
 * database provider is consulted on each get(), and the static method throws rather than return a
 * null DAO.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.BlinkMetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesMetadataDaoFactory implements Factory<BlinkMetadataDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesMetadataDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BlinkMetadataDao get() {
    return providesMetadataDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesMetadataDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesMetadataDaoFactory(dbProvider);
  }

  public static BlinkMetadataDao providesMetadataDao(AppDatabase db) {
    // The module method is named providesMetadataDao, unlike its two sibling DAO methods, and this
    // call must use that exact name.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesMetadataDao(db));
  }
}
