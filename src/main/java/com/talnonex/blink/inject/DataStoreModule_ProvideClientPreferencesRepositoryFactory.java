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
    "com.talnonex.blink.core.persistence.ClientPreferences",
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
public final class DataStoreModule_ProvideClientPreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> appProvider;

  private DataStoreModule_ProvideClientPreferencesRepositoryFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesRepository get() {
    return provideClientPreferencesRepository(appProvider.get());
  }

  public static DataStoreModule_ProvideClientPreferencesRepositoryFactory create(Provider<Context> appProvider) {
    return new DataStoreModule_ProvideClientPreferencesRepositoryFactory(appProvider);
  }

  public static PreferencesRepository provideClientPreferencesRepository(Context app) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideClientPreferencesRepository(app));
  }
}
