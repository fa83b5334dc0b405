/*
 * Supplies a SyncModuleDao for injection: each get() asks the AppDatabase provider for a database
 * and passes it to DatabaseModule.providesSyncModuleDao, returning that result.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.SyncModuleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSyncModuleDaoFactory implements Factory<SyncModuleDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesSyncModuleDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncModuleDao get() {
    return providesSyncModuleDao(dbProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider is stored and is not called until get().
   */
  public static DatabaseModule_ProvidesSyncModuleDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesSyncModuleDaoFactory(dbProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null DAO never reaches
   * a caller.
   */
  public static SyncModuleDao providesSyncModuleDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesSyncModuleDao(db));
  }
}
