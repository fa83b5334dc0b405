package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.eventstream.storage.db.DbManager;
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DbModule_EventStreamDaoFactory implements Factory<EventStreamDAO> {
  private final DbModule module;

  private final Provider<DbManager> dbManagerProvider;

  private DbModule_EventStreamDaoFactory(DbModule module, Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public EventStreamDAO get() {
    return eventStreamDao(module, dbManagerProvider.get());
  }

  public static DbModule_EventStreamDaoFactory create(DbModule module, Provider<DbManager> dbManagerProvider) {
    return new DbModule_EventStreamDaoFactory(module, dbManagerProvider);
  }

  public static EventStreamDAO eventStreamDao(DbModule instance, DbManager dbManager) {
    return Preconditions.checkNotNullFromProvides(instance.eventStreamDao(dbManager));
  }
}
