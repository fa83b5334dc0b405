package com.talnonex.blink.inject;

import android.content.Context;
import com.talnonex.blink.common.persistence.PreferencesRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({
    "com.talnonex.blink.core.persistence.AccountPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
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
public final class DataStoreModule_ProvideAccountPreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> appProvider;

  private DataStoreModule_ProvideAccountPreferencesRepositoryFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesRepository get() {
    return provideAccountPreferencesRepository(appProvider.get());
  }

  public static DataStoreModule_ProvideAccountPreferencesRepositoryFactory create(Provider<Context> appProvider) {
    return new DataStoreModule_ProvideAccountPreferencesRepositoryFactory(appProvider);
  }

  public static PreferencesRepository provideAccountPreferencesRepository(Context app) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAccountPreferencesRepository(app));
  }
}
