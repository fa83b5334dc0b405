package com.talnonex.blink.core.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.OnboardingDao;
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
public final class DatabaseModule_ProvideOnboardingDaoFactory implements Factory<OnboardingDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideOnboardingDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OnboardingDao get() {
    return provideOnboardingDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideOnboardingDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideOnboardingDaoFactory(dbProvider);
  }

  public static OnboardingDao provideOnboardingDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOnboardingDao(db));
  }
}
