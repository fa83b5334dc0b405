package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.KeyValuePairDao;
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
public final class DatabaseModule_ProvideKeyValuePairDaoFactory implements Factory<KeyValuePairDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideKeyValuePairDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KeyValuePairDao get() {
    return provideKeyValuePairDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideKeyValuePairDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideKeyValuePairDaoFactory(dbProvider);
  }

  public static KeyValuePairDao provideKeyValuePairDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideKeyValuePairDao(db));
  }
}
