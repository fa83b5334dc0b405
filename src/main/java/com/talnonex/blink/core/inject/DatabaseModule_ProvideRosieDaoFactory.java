package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.accessories.PanTiltAccessoryDao;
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
public final class DatabaseModule_ProvideRosieDaoFactory implements Factory<PanTiltAccessoryDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideRosieDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PanTiltAccessoryDao get() {
    return provideRosieDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideRosieDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideRosieDaoFactory(dbProvider);
  }

  public static PanTiltAccessoryDao provideRosieDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRosieDao(db));
  }
}
