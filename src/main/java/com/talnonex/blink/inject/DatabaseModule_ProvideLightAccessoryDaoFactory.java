package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.accessories.LightAccessoryDao;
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
public final class DatabaseModule_ProvideLightAccessoryDaoFactory implements Factory<LightAccessoryDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideLightAccessoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LightAccessoryDao get() {
    return provideLightAccessoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideLightAccessoryDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideLightAccessoryDaoFactory(dbProvider);
  }

  public static LightAccessoryDao provideLightAccessoryDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLightAccessoryDao(db));
  }
}
