package com.talnonex.blink.inject;

import com.talnonex.blink.db.AccessDao;
import com.talnonex.blink.db.AppDatabase;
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
public final class DatabaseModule_ProvideAccessDaoFactory implements Factory<AccessDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideAccessDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AccessDao get() {
    return provideAccessDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideAccessDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideAccessDaoFactory(dbProvider);
  }

  public static AccessDao provideAccessDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAccessDao(db));
  }
}
