package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.MotionNotificationDao;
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
public final class DatabaseModule_ProvideMotionNotificationDaoFactory implements Factory<MotionNotificationDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideMotionNotificationDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MotionNotificationDao get() {
    return provideMotionNotificationDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideMotionNotificationDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideMotionNotificationDaoFactory(dbProvider);
  }

  public static MotionNotificationDao provideMotionNotificationDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMotionNotificationDao(db));
  }
}
