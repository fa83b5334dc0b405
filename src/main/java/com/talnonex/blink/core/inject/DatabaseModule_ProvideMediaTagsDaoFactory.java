package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.MediaTagsDao;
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
public final class DatabaseModule_ProvideMediaTagsDaoFactory implements Factory<MediaTagsDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideMediaTagsDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaTagsDao get() {
    return provideMediaTagsDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideMediaTagsDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideMediaTagsDaoFactory(dbProvider);
  }

  public static MediaTagsDao provideMediaTagsDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaTagsDao(db));
  }
}
