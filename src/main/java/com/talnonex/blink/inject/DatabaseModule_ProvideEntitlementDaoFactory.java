package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.EntitlementDao;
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
public final class DatabaseModule_ProvideEntitlementDaoFactory implements Factory<EntitlementDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideEntitlementDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EntitlementDao get() {
    return provideEntitlementDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideEntitlementDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideEntitlementDaoFactory(dbProvider);
  }

  public static EntitlementDao provideEntitlementDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideEntitlementDao(db));
  }
}
