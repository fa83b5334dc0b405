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
    "com.talnonex.blink.core.persistence.DevicePreferences",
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
public final class DataStoreModule_ProvideDevicePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> appProvider;

  private DataStoreModule_ProvideDevicePreferencesRepositoryFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesRepository get() {
    return provideDevicePreferencesRepository(appProvider.get());
  }

  public static DataStoreModule_ProvideDevicePreferencesRepositoryFactory create(Provider<Context> appProvider) {
    return new DataStoreModule_ProvideDevicePreferencesRepositoryFactory(appProvider);
  }

  public static PreferencesRepository provideDevicePreferencesRepository(Context app) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDevicePreferencesRepository(app));
  }
}
