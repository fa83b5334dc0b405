package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.BlinkMetadataDao;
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
public final class DatabaseModule_ProvidesMetadataDaoFactory implements Factory<BlinkMetadataDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvidesMetadataDaoFactory(Provider<AppDatabase> dbProvider) {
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
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesMetadataDao(db));
  }
}
