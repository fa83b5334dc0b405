package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.CameraDao;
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
public final class DatabaseModule_ProvidesCameraDaoFactory implements Factory<CameraDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvidesCameraDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CameraDao get() {
    return providesCameraDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesCameraDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesCameraDaoFactory(dbProvider);
  }

  public static CameraDao providesCameraDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesCameraDao(db));
  }
}
