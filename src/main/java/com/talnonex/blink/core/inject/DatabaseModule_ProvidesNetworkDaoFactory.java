package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.NetworkDao;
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
public final class DatabaseModule_ProvidesNetworkDaoFactory implements Factory<NetworkDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvidesNetworkDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NetworkDao get() {
    return providesNetworkDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesNetworkDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesNetworkDaoFactory(dbProvider);
  }

  public static NetworkDao providesNetworkDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesNetworkDao(db));
  }
}
